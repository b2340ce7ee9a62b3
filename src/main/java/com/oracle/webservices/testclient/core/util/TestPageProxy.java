/*
 * The four settings are plain mutable fields shared by every caller in the process, so values left
 * by one caller, such as a test, remain for the next one.
 */
package com.oracle.webservices.testclient.core.util;

/** Process-wide singleton holding the HTTP proxy settings of the test page. */
public final class TestPageProxy {

	private final static TestPageProxy instance = new TestPageProxy();

	private String proxyHost;
	/**
	 * Stays 0 until setProxyPort is called.
	 */
	private int proxyPort;
	/**
	 * AssemblersTest shows that while this is null the built proxy feature carries no password,
	 * even if one is set.
	 */
	private String userName;
	private String password;

	private TestPageProxy(){

	}

	public static TestPageProxy getInstance(){
		return instance ;
	}

	public String getProxyHost() {
		return proxyHost;
	}

	public void setProxyHost(String proxyHost) {
		this.proxyHost = proxyHost;
	}

	public int getProxyPort() {
		return proxyPort;
	}

	public void setProxyPort(int proxyPort) {
		this.proxyPort = proxyPort;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
