// Stand-in for the application server's web service implementation types.
package oracle.webservices;

public enum ImplType {
	WSEE
}
