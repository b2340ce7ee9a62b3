/*
 * A persistent key-value map whose operations can each throw a checked exception.
 */
package com.oracle.webservices.testclient.core.dao;

import java.util.Set;

public interface PersistentDao {

	boolean put(Object key, Object value) throws Exception;

	Object get(Object key) throws Exception;

	boolean remove(Object key) throws Exception;

	Set keySet() throws Exception;

	int size() throws Exception;

	boolean containsKey(Object key) throws Exception;

	/**
	 * Removes every entry; the tests show other handles to the same map then report size zero.
	 */
	void delete() throws Exception;
}
