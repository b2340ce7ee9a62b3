/*
 * Adds reliable-messaging handling to generated clients when a ReliableFeatureConfig is present.
 * Its DispatcherCustomizer contributes no features. When the config is enabled, buildStub obtains
 * the reliable-messaging client for the port from WsrmClientFactory and calls setFinalMessage on
 * it.
 */
package com.oracle.webservices.testclient.core.ws.cdf.assembler;

import com.oracle.webservices.testclient.core.ws.cdf.api.AssemblerContext;
import com.oracle.webservices.testclient.core.ws.cdf.api.CDFAssemblerListener;
import com.oracle.webservices.testclient.core.ws.cdf.api.DispatcherCustomizer;
import com.oracle.webservices.testclient.core.ws.cdf.api.InvocationAround;
import com.oracle.webservices.testclient.core.ws.cdf.api.MessageCustomizePipe;
import com.oracle.webservices.testclient.core.ws.cdf.config.feature.ReliableFeatureConfig;
import com.oracle.webservices.testclient.core.ws.cdf.config.parameter.BaseConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceFeature;

import weblogic.wsee.reliability2.api.WsrmClientFactory;

public class WsrmAssembler implements CDFAssemblerListener {
	private final static Class<ReliableFeatureConfig> clazz = ReliableFeatureConfig.class;

	@Override
	public void createClient(AssemblerContext context,
			Set<InvocationAround> ia, Set<MessageCustomizePipe> mcps,
			Set<DispatcherCustomizer> dcs) {
        final ReliableFeatureConfig config = (ReliableFeatureConfig)context.getFeatureConfigList().get(clazz);
        // Unlike the OWSM assembler, registration only needs the config to exist; the enabled flag
        // is checked later in buildStub.
        if( config != null){
	        dcs.add( new DispatcherCustomizer(){
	            @Override
	            public List<WebServiceFeature> buildFeatures() throws Exception {
	                return new ArrayList<WebServiceFeature>();
	            }

	            @Override
	            public void buildStub(final BindingProvider port) throws Exception {
	                if(config.isEnabled()){
	                    // Runs for every stub built while the config is enabled, so each such
	                    // port's reliable client gets setFinalMessage before use.
	                    WsrmClientFactory.getWsrmClientFromPort(port).setFinalMessage();
	                }
	            }
	        });
        }
	}

	@Override
	public BaseConfig getRequiredFeatureConfig() {
		return null;
	}
}
