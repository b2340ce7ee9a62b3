// Stand-in for the application server's security policy handler service type.
package weblogic.wsee.jaxws.owsm;

public interface SecurityPolicyHandler {
}
