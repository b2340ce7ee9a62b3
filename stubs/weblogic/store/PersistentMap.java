// Stand-in for the application server's persistent map: the entries are serialized to the map's file on every change and read back from it when the map is created.
package weblogic.store;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class PersistentMap {

	private final File file;
	private final HashMap<Object, Object> entries;

	@SuppressWarnings("unchecked")
	PersistentMap(File file) throws PersistentStoreException {
		this.file = file;
		if (!file.exists()) {
			entries = new HashMap<Object, Object>();
			return;
		}
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
			entries = (HashMap<Object, Object>) in.readObject();
		} catch (Exception e) {
			throw new PersistentStoreException("Cannot read persistent map " + file, e);
		}
	}

	private void write() throws PersistentStoreException {
		file.getParentFile().mkdirs();
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
			out.writeObject(entries);
		} catch (IOException e) {
			throw new PersistentStoreException("Cannot write persistent map " + file, e);
		}
	}

	/** Returns true when the key held a non-null value before. */
	public synchronized boolean put(Object key, Object value) throws PersistentStoreException {
		boolean existed = entries.put(key, value) != null;
		write();
		return existed;
	}

	public synchronized Object get(Object key) {
		return entries.get(key);
	}

	/** Returns true when the key held a value. */
	public synchronized boolean remove(Object key) throws PersistentStoreException {
		boolean existed = entries.containsKey(key);
		entries.remove(key);
		write();
		return existed;
	}

	public synchronized Set keySet() {
		return new HashSet<Object>(entries.keySet());
	}

	public synchronized int size() {
		return entries.size();
	}

	public synchronized boolean containsKey(Object key) {
		return entries.containsKey(key);
	}

	/** Empties the map and removes its file. */
	public synchronized void delete() {
		entries.clear();
		file.delete();
	}
}
