/*
 * Configures client-side SSL keys and trust material for generated clients when an
 * SSLFeatureConfig is present. The registered DispatcherCustomizer contributes no
 * WebServiceFeature. Instead, buildStub builds a PersistentSSLInfo from the config's keystore, key
 * alias and truststore settings and places it in the port's request context.
 */
package com.oracle.webservices.testclient.core.ws.cdf.assembler;

import com.oracle.webservices.testclient.core.ws.cdf.api.AssemblerContext;
import com.oracle.webservices.testclient.core.ws.cdf.api.CDFAssemblerListener;
import com.oracle.webservices.testclient.core.ws.cdf.api.DispatcherCustomizer;
import com.oracle.webservices.testclient.core.ws.cdf.api.InvocationAround;
import com.oracle.webservices.testclient.core.ws.cdf.api.MessageCustomizePipe;
import com.oracle.webservices.testclient.core.ws.cdf.config.feature.SSLFeatureConfig;
import com.oracle.webservices.testclient.core.ws.cdf.config.parameter.BaseConfig;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceFeature;

import weblogic.wsee.jaxws.sslclient.PersistentSSLInfo;

public class SSLAssembler implements CDFAssemblerListener {
	private final static Class<SSLFeatureConfig> clazz = SSLFeatureConfig.class;

	@Override
	public void createClient(AssemblerContext context,
			Set<InvocationAround> ia, Set<MessageCustomizePipe> mcps,
			Set<DispatcherCustomizer> dcs) {
        final SSLFeatureConfig config = (SSLFeatureConfig)context.getFeatureConfigList().get(clazz);
        if( config != null){
	        dcs.add( new DispatcherCustomizer(){
	            @Override
	            public List<WebServiceFeature> buildFeatures() throws Exception {
	                // SSL is applied only through the request context, so no features are added
	                // here.
	                return Collections.emptyList();
	            }

	            @Override
	            public void buildStub(final BindingProvider port) throws Exception {
	                // A fresh PersistentSSLInfo for each stub, filled from the config at
	                // stub-build time, so each port gets the values current when it is built.
	                PersistentSSLInfo sslInfo = new PersistentSSLInfo();
	                sslInfo.setKeystore(config.getKeystoreFile());
	                sslInfo.setKeystorePassword(config.getKeystorePassword());
	                sslInfo.setKeyAlias(config.getKeyAlias());
	                sslInfo.setKeyPassword(config.getKeyPassword());
	                sslInfo.setTrustKeystore(config.getTrustStoreFile());
	                sslInfo.setTrustKeystorePassword(config.getTrustStorePassword());
	                // Stored under the fully qualified PersistentSSLInfo class name, replacing any
	                // earlier value this port held under that key.
	                port.getRequestContext().put("weblogic.wsee.jaxws.sslclient.PersistentSSLInfo", sslInfo);
	            }
	        });
        }
	}

	@Override
	public BaseConfig getRequiredFeatureConfig() {
		return null ;
	}
}
