/*
 * On switch for reliable messaging; when on, the WSRM assembler sets the final-message flag in the
 * request context.
 */
package com.oracle.webservices.testclient.core.ws.cdf.config.feature;

import com.oracle.webservices.testclient.core.ws.cdf.config.parameter.BaseConfig;

public class ReliableFeatureConfig extends BaseConfig {

	private boolean enabled;

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
