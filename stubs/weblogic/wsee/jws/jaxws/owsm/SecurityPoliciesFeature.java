// Stand-in for the application server's security policies feature: an enabled feature holding the policy URIs it is given.
package weblogic.wsee.jws.jaxws.owsm;

import javax.xml.ws.WebServiceFeature;

public class SecurityPoliciesFeature extends WebServiceFeature {

	private final String[] policies;

	public SecurityPoliciesFeature(String[] policies) {
		this.policies = policies;
		enabled = true;
	}

	@Override
	public String getID() {
		return SecurityPoliciesFeature.class.getName();
	}

	public String[] getPolicies() {
		return policies;
	}
}
