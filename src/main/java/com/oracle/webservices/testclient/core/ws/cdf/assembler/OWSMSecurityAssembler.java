/*
 * Attaches OWSM security policies to generated clients when the OWSM feature config is present and
 * enabled. createClient registers a DispatcherCustomizer whose buildFeatures wraps the configured
 * policies in a SecurityPoliciesFeature. Its buildStub copies the config's properties into the
 * port's request context. getRequiredFeatureConfig offers an OWSMConfig only when a
 * SecurityPolicyHandler service can be found.
 */
package com.oracle.webservices.testclient.core.ws.cdf.assembler;

import com.oracle.webservices.testclient.core.ws.cdf.api.AssemblerContext;
import com.oracle.webservices.testclient.core.ws.cdf.api.CDFAssemblerListener;
import com.oracle.webservices.testclient.core.ws.cdf.api.DispatcherCustomizer;
import com.oracle.webservices.testclient.core.ws.cdf.api.InvocationAround;
import com.oracle.webservices.testclient.core.ws.cdf.api.MessageCustomizePipe;
import com.oracle.webservices.testclient.core.ws.cdf.config.feature.OWSMFeatureConfig;
import com.oracle.webservices.testclient.core.ws.cdf.config.parameter.BaseConfig;
import com.oracle.webservices.testclient.core.ws.cdf.config.parameter.OWSMConfig;
import com.sun.xml.ws.util.ServiceFinder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceFeature;

import weblogic.wsee.jaxws.owsm.SecurityPolicyHandler;
import weblogic.wsee.jws.jaxws.owsm.SecurityPoliciesFeature;

public class OWSMSecurityAssembler implements CDFAssemblerListener {

	private final static Class<OWSMFeatureConfig> clazz = OWSMFeatureConfig.class;

	@Override
	public void createClient(AssemblerContext context,
			Set<InvocationAround> ia, Set<MessageCustomizePipe> mcps,
			Set<DispatcherCustomizer> dcs) {
		 final OWSMFeatureConfig config = (OWSMFeatureConfig)context.getFeatureConfigList().get(clazz);
		 // Both conditions are needed: a config that exists but is disabled registers nothing, so
		 // neither the policy feature nor the request properties are applied.
		 if(config!=null && config.isEnabled()){
	        dcs.add(new DispatcherCustomizer() {
	            @Override
	            public List<WebServiceFeature> buildFeatures() throws Exception {
	            	List<WebServiceFeature> featureList = new ArrayList<WebServiceFeature>();
	                featureList.add(new SecurityPoliciesFeature(config.getPolices()));
	                return featureList;
	            }
	            @Override
	            public void buildStub(BindingProvider port) throws Exception {
	                // Enabled is checked again because buildStub runs after registration, so a
	                // config switched off in between adds no properties.
	                if(config.isEnabled()){
	                    // putAll overwrites any request-context entries with the same keys already
	                    // set on the port.
	                    port.getRequestContext().putAll(config.getProperties());
	                }
	            }
	        });
		 }
	
	}

	@Override
	public BaseConfig getRequiredFeatureConfig() {
		// The lookup runs on every call with the current thread's context class loader, so the
		// result depends on the loader that thread carries. Returning null means no OWSM config is
		// offered.
		// OWSM is considered available when a SecurityPolicyHandler service is registered
		Iterator<SecurityPolicyHandler> iter = ServiceFinder.find(SecurityPolicyHandler.class,
				Thread.currentThread().getContextClassLoader()).iterator();
		// Only whether at least one provider exists matters; the iterator is not read further.
		if(iter.hasNext()){
			return new OWSMConfig() ;
		}else{
			return null ;
		}
	}

}
