// Stand-in for the installed security policy manager, registered in META-INF/services/weblogic.wsee.jaxws.owsm.SecurityPolicyHandler.
package weblogic.wsee.jaxws.owsm;

public class InstalledSecurityPolicyHandler implements SecurityPolicyHandler {
}
