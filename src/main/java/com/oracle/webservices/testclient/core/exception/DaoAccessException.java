/*
 * Unchecked wrapper for failed persistent map access, such as an unreadable map file.
 */
package com.oracle.webservices.testclient.core.exception;

public class DaoAccessException extends RuntimeException {

	public DaoAccessException(Throwable cause) {
		super(cause);
	}

	public DaoAccessException(String message) {
		super(message);
	}
}
