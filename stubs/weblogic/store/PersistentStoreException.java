// Stand-in for the application server's persistent store exception.
package weblogic.store;

public class PersistentStoreException extends Exception {

	public PersistentStoreException(String message, Throwable cause) {
		super(message, cause);
	}
}
