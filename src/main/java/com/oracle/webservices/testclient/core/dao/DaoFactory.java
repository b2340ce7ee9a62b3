/*
 * Hands out a persistent key-value map stored under a given name.
 */
package com.oracle.webservices.testclient.core.dao;

public interface DaoFactory {

	PersistentDao getPersistenceDao(String mapName);
}
