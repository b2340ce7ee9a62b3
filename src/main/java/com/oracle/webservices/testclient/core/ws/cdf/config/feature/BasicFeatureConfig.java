/*
 * Tells the client proxy assembler whether to add an HTTP proxy feature; the flag is read each
 * time features are built.
 */
package com.oracle.webservices.testclient.core.ws.cdf.config.feature;

import com.oracle.webservices.testclient.core.ws.cdf.config.parameter.BaseConfig;

public class BasicFeatureConfig extends BaseConfig {

	private boolean useHttpProxy;

	public boolean isUseHttpProxy() {
		return useHttpProxy;
	}

	public void setUseHttpProxy(boolean useHttpProxy) {
		this.useHttpProxy = useHttpProxy;
	}
}
