/*
 * Static helper that logs a message and a throwable at FINE level through java.util.logging.
 */
package com.oracle.webservices.testclient.core.util;

import java.util.logging.Level;

public final class Logger {

	private final static java.util.logging.Logger logger = java.util.logging.Logger.getLogger(Logger.class.getName());

	public static void fine(String msg, Throwable t){
		logger.log(Level.FINE, msg, t);
	}
}
