/*
 * Holds the key store and trust store file paths, their passwords and the key alias for client
 * SSL. AssemblersTest shows that SSLAssembler copies each field into a PersistentSSLInfo placed in
 * the request context under that class's name. The trust store fields map to trustKeystore and
 * trustKeystorePassword there. Fields that are never set stay null.
 */
package com.oracle.webservices.testclient.core.ws.cdf.config.feature;

import com.oracle.webservices.testclient.core.ws.cdf.config.parameter.BaseConfig;

public class SSLFeatureConfig extends BaseConfig {

	private String keystoreFile;
	private String keystorePassword;
	/**
	 * Names the key entry inside the keystore file; its own password goes in keyPassword.
	 */
	private String keyAlias;
	private String keyPassword;
	private String trustStoreFile;
	private String trustStorePassword;

	public String getKeystoreFile() {
		return keystoreFile;
	}

	public void setKeystoreFile(String keystoreFile) {
		this.keystoreFile = keystoreFile;
	}

	public String getKeystorePassword() {
		return keystorePassword;
	}

	public void setKeystorePassword(String keystorePassword) {
		this.keystorePassword = keystorePassword;
	}

	public String getKeyAlias() {
		return keyAlias;
	}

	public void setKeyAlias(String keyAlias) {
		this.keyAlias = keyAlias;
	}

	public String getKeyPassword() {
		return keyPassword;
	}

	public void setKeyPassword(String keyPassword) {
		this.keyPassword = keyPassword;
	}

	public String getTrustStoreFile() {
		return trustStoreFile;
	}

	public void setTrustStoreFile(String trustStoreFile) {
		this.trustStoreFile = trustStoreFile;
	}

	public String getTrustStorePassword() {
		return trustStorePassword;
	}

	public void setTrustStorePassword(String trustStorePassword) {
		this.trustStorePassword = trustStorePassword;
	}
}
