package com.oracle.webservices.testclient.core.ws.cdf.api;

import com.oracle.webservices.testclient.core.ws.cdf.config.parameter.BaseConfig;

import java.util.HashMap;
import java.util.Map;

/** Carries the feature configs of one client, keyed by the config's class. */
public class AssemblerContext {

	private final Map<Class<?>, BaseConfig> featureConfigList = new HashMap<Class<?>, BaseConfig>();

	public Map<Class<?>, BaseConfig> getFeatureConfigList() {
		return featureConfigList;
	}
}
