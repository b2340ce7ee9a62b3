// Stand-in for the application server's SSL settings bean of a client.
package weblogic.wsee.jaxws.sslclient;

public class PersistentSSLInfo {

	private String keystore;
	private String keystorePassword;
	private String keyAlias;
	private String keyPassword;
	private String trustKeystore;
	private String trustKeystorePassword;

	public String getKeystore() {
		return keystore;
	}

	public void setKeystore(String keystore) {
		this.keystore = keystore;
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

	public String getTrustKeystore() {
		return trustKeystore;
	}

	public void setTrustKeystore(String trustKeystore) {
		this.trustKeystore = trustKeystore;
	}

	public String getTrustKeystorePassword() {
		return trustKeystorePassword;
	}

	public void setTrustKeystorePassword(String trustKeystorePassword) {
		this.trustKeystorePassword = trustKeystorePassword;
	}
}
