package com.oracle.webservices.testclient.core.dao;

/** Names the persistent maps of the test client; each is served by the shared DaoFactoryImpl. */
public class PersistentManager {

	public enum MapType { TCSetting }

	public PersistentDao getPersistenceDao(MapType type) {
		return DaoFactoryImpl.getIntance().getPersistenceDao(type.name());
	}
}
