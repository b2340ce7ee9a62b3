// Stand-in for the application server's reliable messaging client of one port.
package weblogic.wsee.reliability2.api;

import javax.xml.ws.BindingProvider;

public class WsrmClient {

	/** Request-context key that marks the port's next message as the sequence's final one. */
	public static final String FINAL_MESSAGE = WsrmClient.class.getName() + ".finalMessage";

	private final BindingProvider port;

	WsrmClient(BindingProvider port) {
		this.port = port;
	}

	public void setFinalMessage() {
		port.getRequestContext().put(FINAL_MESSAGE, Boolean.TRUE);
	}
}
