/*
 * Holds OWSM security settings: an on switch, policy URIs and extra properties. AssemblersTest
 * shows the policies become a security policies feature and, while enabled, the properties become
 * request-context entries.
 */
package com.oracle.webservices.testclient.core.ws.cdf.config.feature;

import com.oracle.webservices.testclient.core.ws.cdf.config.parameter.BaseConfig;

import java.util.HashMap;
import java.util.Map;

public class OWSMFeatureConfig extends BaseConfig {

	private boolean enabled;
	private String[] polices;
	/**
	 * Live map that callers fill through getProperties; there is no setter.
	 */
	private final Map<String, Object> properties = new HashMap<String, Object>();

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public String[] getPolices() {
		return polices;
	}

	/**
	 * Stores the given array reference without copying it.
	 */
	public void setPolices(String[] polices) {
		this.polices = polices;
	}

	public Map<String, Object> getProperties() {
		return properties;
	}
}
