/*
 * Adds an HTTP proxy to generated web service clients when the feature config asks for one.
 * createClient registers a DispatcherCustomizer only if a BasicFeatureConfig is present. That
 * customizer's buildFeatures later reads the process-wide TestPageProxy settings and returns a
 * ClientProxyFeature, while its buildStub leaves the port untouched.
 */
package com.oracle.webservices.testclient.core.ws.cdf.assembler;

import com.oracle.webservices.testclient.core.util.TestPageProxy;
import com.oracle.webservices.testclient.core.ws.cdf.api.AssemblerContext;
import com.oracle.webservices.testclient.core.ws.cdf.api.CDFAssemblerListener;
import com.oracle.webservices.testclient.core.ws.cdf.api.DispatcherCustomizer;
import com.oracle.webservices.testclient.core.ws.cdf.api.InvocationAround;
import com.oracle.webservices.testclient.core.ws.cdf.api.MessageCustomizePipe;
import com.oracle.webservices.testclient.core.ws.cdf.config.feature.BasicFeatureConfig;
import com.oracle.webservices.testclient.core.ws.cdf.config.parameter.BaseConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceFeature;

import weblogic.wsee.jaxws.proxy.ClientProxyFeature;

public class ClientProxyAssembler implements CDFAssemblerListener {
	private final static Class<BasicFeatureConfig> clazz = BasicFeatureConfig.class;

	@Override
	public void createClient(AssemblerContext context,
			Set<InvocationAround> ia, Set<MessageCustomizePipe> mcps,
			Set<DispatcherCustomizer> dcs) {

        // The cast relies on the map storing a BasicFeatureConfig under its own class key.
        final BasicFeatureConfig config = (BasicFeatureConfig)context.getFeatureConfigList().get(clazz);
        if (config!=null){
	        dcs.add( new DispatcherCustomizer(){
	            @Override
	            public List<WebServiceFeature> buildFeatures() throws Exception {
	                List<WebServiceFeature> features = new ArrayList<WebServiceFeature>();
	                // Checked when features are built, not when the customizer is registered, so
	                // the config's state at build time decides; with the flag off an empty list is
	                // returned.
	                if(config.isUseHttpProxy()){
	                    ClientProxyFeature cpf = new ClientProxyFeature();
	                    TestPageProxy tp = TestPageProxy.getInstance();
	                    cpf.setProxyHost(tp.getProxyHost());
	                    cpf.setProxyPort(tp.getProxyPort());
	                    // Credentials are applied only when a user name exists, and the password
	                    // only alongside it; a password without a user name is ignored.
	                    if(tp.getUserName()!=null){
	                        cpf.setProxyUserName(tp.getUserName());
	                        if(tp.getPassword()!=null){
	                            cpf.setProxyPassword(tp.getPassword());
	                        }
	                    }
	                    features.add(cpf);
	                }
	                return features;
	            }
	            @Override
	            public void buildStub(final BindingProvider port) throws Exception {
	            }
	        });
        }
	}

	@Override
	public BaseConfig getRequiredFeatureConfig() {
		return null;
	}
}
