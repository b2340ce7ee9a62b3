// Stand-in for the application server's persistent store manager: its default store keeps its maps as files in the folder named by the system property store.dir (default "store").
package weblogic.store;

import java.io.File;

public class PersistentStoreManager {

	private final static PersistentStoreManager manager = new PersistentStoreManager();

	public static PersistentStoreManager getManager() {
		return manager;
	}

	public PersistentStore getDefaultStore() {
		return new PersistentStore(new File(System.getProperty("store.dir", "store")));
	}
}
