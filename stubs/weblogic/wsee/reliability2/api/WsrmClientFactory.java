// Stand-in for the application server's factory of reliable messaging clients.
package weblogic.wsee.reliability2.api;

import javax.xml.ws.BindingProvider;

public class WsrmClientFactory {

	public static WsrmClient getWsrmClientFromPort(BindingProvider port) {
		return new WsrmClient(port);
	}
}
