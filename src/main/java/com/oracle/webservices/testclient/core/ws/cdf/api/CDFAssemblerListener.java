/*
 * An assembler reads its config from the context and may add customizers to the given sets; it
 * also offers the config type it needs, possibly null.
 */
package com.oracle.webservices.testclient.core.ws.cdf.api;

import com.oracle.webservices.testclient.core.ws.cdf.config.parameter.BaseConfig;

import java.util.Set;

public interface CDFAssemblerListener {

	void createClient(AssemblerContext context,
			Set<InvocationAround> ia, Set<MessageCustomizePipe> mcps,
			Set<DispatcherCustomizer> dcs);

	BaseConfig getRequiredFeatureConfig();
}
