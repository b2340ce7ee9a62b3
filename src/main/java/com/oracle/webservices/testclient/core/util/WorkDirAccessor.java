/*
 * Reads and stores the test client's working directory path.
 */
package com.oracle.webservices.testclient.core.util;

public interface WorkDirAccessor {

	/**
	 * The tests show this returns null when the stored value is not a String.
	 */
	String getWorkDir();

	void saveWorkDir(String dir);
}
