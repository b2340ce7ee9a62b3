/*
 * Hands out persistent-store DAOs, each wrapping a named map from the WebLogic default persistent
 * store. One shared factory instance keeps a static cache, so each map name is created in the
 * store once and then reused on every later request.
 */
package com.oracle.webservices.testclient.core.dao;

import com.oracle.webservices.testclient.core.exception.DaoAccessException;

import java.util.HashMap;
import java.util.Map;

import weblogic.store.PersistentMap;
import weblogic.store.PersistentStoreException;
import weblogic.store.PersistentStoreManager;

public final class DaoFactoryImpl implements DaoFactory {
	
	private final static DaoFactory daoFactory = new DaoFactoryImpl();
	/**
	 * Keyed by map name, and only touched inside the synchronized getPersistentMap. The private
	 * constructor leaves a single instance, so that lock guards this plain HashMap.
	 */
	private final static Map<String, PersistentMap> cacheMap = new HashMap<String, PersistentMap>();
	
	private DaoFactoryImpl(){
	
	}
	
	public static DaoFactory getIntance(){
		return daoFactory ;
	}
	 
	public PersistentDao getPersistenceDao(String mapName) {
		try {
			return new PersistentDaoImp(getPersistentMap(mapName));
		} catch (Exception e) {
			throw new  DaoAccessException(e);
		} 
	}
 

	private synchronized PersistentMap getPersistentMap(String mapName) throws PersistentStoreException{
		
		if(cacheMap.containsKey(mapName)){
			return cacheMap.get(mapName) ;
		}
		
		PersistentStoreManager manager = PersistentStoreManager.getManager();
		PersistentMap map = manager.getDefaultStore().createPersistentMap(mapName);
		cacheMap.put(mapName, map) ;
		return map ;
	}


}
