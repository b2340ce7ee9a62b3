// Stand-in for the application server's client proxy feature: an enabled feature holding the HTTP proxy settings it is given.
package weblogic.wsee.jaxws.proxy;

import javax.xml.ws.WebServiceFeature;

public class ClientProxyFeature extends WebServiceFeature {

	private String proxyHost;
	private int proxyPort;
	private String proxyUserName;
	private String proxyPassword;

	public ClientProxyFeature() {
		enabled = true;
	}

	@Override
	public String getID() {
		return ClientProxyFeature.class.getName();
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

	public String getProxyUserName() {
		return proxyUserName;
	}

	public void setProxyUserName(String proxyUserName) {
		this.proxyUserName = proxyUserName;
	}

	public String getProxyPassword() {
		return proxyPassword;
	}

	public void setProxyPassword(String proxyPassword) {
		this.proxyPassword = proxyPassword;
	}
}
