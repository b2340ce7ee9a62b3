/*
 * Reads and writes the test client's working-directory path as a single entry in the TCSetting
 * persistent map.
 */
package com.oracle.webservices.testclient.core.util;

import com.oracle.webservices.testclient.core.dao.PersistentDao;
import com.oracle.webservices.testclient.core.dao.PersistentManager;

public class WorkDirWLSAccessor implements WorkDirAccessor {
	
	private static final String WORK_DIR_PATH_NAME = "WS_TESTCLIENT_WORK_DIR_PATH";
	
	public String getWorkDir() {
		try{
			PersistentDao dao = new PersistentManager().getPersistenceDao(PersistentManager.MapType.TCSetting);
			return (String) dao.get(WORK_DIR_PATH_NAME);
		}catch(Exception e){
			// Any failure is only logged at fine level and yields null, so callers cannot tell it
			// from a path that was never saved.
			Logger.fine("Could not get TestClient Working Dir. ", e);
			return null;
		}
	}

	public void saveWorkDir(String dir) {
		try{
			PersistentDao dao = new PersistentManager().getPersistenceDao(PersistentManager.MapType.TCSetting);
			dao.put(WORK_DIR_PATH_NAME, dir);
		}catch(Exception e){
			// Unlike getWorkDir, a failed save reaches the caller as an unchecked exception.
			throw new RuntimeException(e);
		}
	}
}
