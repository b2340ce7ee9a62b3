// Stand-in for the application server's persistent store: a folder holding one file per map.
package weblogic.store;

import java.io.File;

public class PersistentStore {

	private final File dir;

	PersistentStore(File dir) {
		this.dir = dir;
	}

	public PersistentMap createPersistentMap(String name) throws PersistentStoreException {
		return new PersistentMap(new File(dir, name));
	}
}
