/*
 * Adapts a WebLogic PersistentMap to the PersistentDao interface. Every operation forwards
 * straight to the wrapped map and lets its exceptions reach the caller.
 */
package com.oracle.webservices.testclient.core.dao;

import com.oracle.webservices.testclient.core.exception.DaoAccessException;

import java.util.Set;

import weblogic.store.PersistentMap;

 class PersistentDaoImp  implements PersistentDao {

	/**
	 * Set once by the constructor and never reassigned, so each DAO is bound to one store map for
	 * its lifetime.
	 */
	private PersistentMap persistMap = null;

	public PersistentDaoImp(PersistentMap map) {
		// Rejecting null here means the forwarding methods never need their own null check.
		if(map==null) throw new DaoAccessException("PersistentMap is null.") ;
		this.persistMap = map;
	}

	public boolean put(Object key, Object value) throws Exception {
		return persistMap.put(key, value);
	}

	public Object get(Object key) throws Exception {
		return persistMap.get(key);
	}

	public boolean remove(Object key) throws Exception {
		return persistMap.remove(key);
	}

	public Set keySet() throws Exception {
		return persistMap.keySet();
	}

	public int size() throws Exception {
		return persistMap.size();
	}

	public boolean containsKey(Object key) throws Exception {
		return persistMap.containsKey(key);
	}

	public void delete() throws Exception {
		persistMap.delete();
	}


 
}
