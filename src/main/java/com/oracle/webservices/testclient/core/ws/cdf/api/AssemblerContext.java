package com.oracle.webservices.testclient.core.ws.cdf.api;

import com.oracle.webservices.testclient.core.ws.cdf.config.parameter.BaseConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Carries the feature configs of one client, keyed by the config's class.
 */
public class AssemblerContext {

	private final Map<Class<? extends BaseConfig>, BaseConfig> featureConfigList = new HashMap<Class<? extends BaseConfig>, BaseConfig>();

	public Map<Class<? extends BaseConfig>, BaseConfig> getFeatureConfigList() {
		return featureConfigList;
	}
}
