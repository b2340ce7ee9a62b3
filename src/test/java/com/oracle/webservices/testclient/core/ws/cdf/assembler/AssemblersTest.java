/*
 * Exercises each assembler through TestClientExample's assemble and createDispatch. It reads
 * results back as binding features or request-context entries. The proxy test changes the
 * process-wide TestPageProxy and leaves its values set.
 */
package com.oracle.webservices.testclient.core.ws.cdf.assembler;

import static com.oracle.webservices.testclient.example.TestClientExample.createDispatch;
import static org.junit.Assert.*;

import com.oracle.webservices.testclient.core.util.TestPageProxy;
import com.oracle.webservices.testclient.core.ws.cdf.api.CDFAssemblerListener;
import com.oracle.webservices.testclient.core.ws.cdf.api.DispatcherCustomizer;
import com.oracle.webservices.testclient.core.ws.cdf.config.feature.BasicFeatureConfig;
import com.oracle.webservices.testclient.core.ws.cdf.config.feature.OWSMFeatureConfig;
import com.oracle.webservices.testclient.core.ws.cdf.config.feature.ReliableFeatureConfig;
import com.oracle.webservices.testclient.core.ws.cdf.config.feature.SSLFeatureConfig;
import com.oracle.webservices.testclient.core.ws.cdf.config.parameter.BaseConfig;
import com.oracle.webservices.testclient.core.ws.cdf.config.parameter.OWSMConfig;
import com.oracle.webservices.testclient.example.TestClientExample;
import com.sun.xml.ws.api.WSBinding;

import java.util.Set;

import javax.xml.transform.Source;
import javax.xml.ws.Dispatch;
import javax.xml.ws.WebServiceFeature;

import org.junit.Test;

import weblogic.wsee.jaxws.proxy.ClientProxyFeature;
import weblogic.wsee.jaxws.sslclient.PersistentSSLInfo;
import weblogic.wsee.jws.jaxws.owsm.SecurityPoliciesFeature;
import weblogic.wsee.reliability2.api.WsrmClient;

public class AssemblersTest {

	private static Set<DispatcherCustomizer> assemble(CDFAssemblerListener assembler, BaseConfig config) {
		return TestClientExample.assemble(new BaseConfig[] { config }, assembler);
	}

	/**
	 * WSBinding.getFeature gives the feature of that type, or null if the binding has none.
	 */
	private static <F extends WebServiceFeature> F feature(Dispatch<Source> dispatch, Class<F> type) {
		return ((WSBinding) dispatch.getBinding()).getFeature(type);
	}

	@Test
	public void proxyFeatureCarriesTestPageProxy() throws Exception {
		TestPageProxy tp = TestPageProxy.getInstance();
		tp.setProxyHost("localhost");
		tp.setProxyPort(3128);
		tp.setUserName("user");
		tp.setPassword("pass");
		BasicFeatureConfig config = new BasicFeatureConfig();
		config.setUseHttpProxy(true);
		Set<DispatcherCustomizer> dcs = assemble(new ClientProxyAssembler(), config);
		ClientProxyFeature cpf = feature(createDispatch(dcs), ClientProxyFeature.class);
		assertEquals("localhost", cpf.getProxyHost());
		assertEquals(3128, cpf.getProxyPort());
		assertEquals("user", cpf.getProxyUserName());
		assertEquals("pass", cpf.getProxyPassword());

		// Rebuilding features reads the singleton again, and without a user name the password is
		// not passed on.
		tp.setUserName(null);
		// next() is enough because this set holds exactly one customizer.
		cpf = (ClientProxyFeature) dcs.iterator().next().buildFeatures().get(0);
		assertNull(cpf.getProxyPassword());

		// The customizer holds this config object itself, so disabling it afterwards empties the
		// next buildFeatures result.
		config.setUseHttpProxy(false);
		assertTrue(dcs.iterator().next().buildFeatures().isEmpty());
	}

	@Test
	public void missingOrDisabledConfigAddsNoCustomizer() {
		// Each assembler is given a config of another class, or a disabled OWSM config, so none
		// finds its own enabled config.
		assertTrue(assemble(new ClientProxyAssembler(), new SSLFeatureConfig()).isEmpty());
		assertTrue(assemble(new SSLAssembler(), new BasicFeatureConfig()).isEmpty());
		assertTrue(assemble(new OWSMSecurityAssembler(), new OWSMFeatureConfig()).isEmpty());
	}

	@Test
	public void sslInfoGoesIntoRequestContext() throws Exception {
		SSLFeatureConfig config = new SSLFeatureConfig();
		config.setKeystoreFile("k.jks");
		config.setKeystorePassword("kp");
		config.setKeyAlias("alias");
		config.setKeyPassword("keyp");
		config.setTrustStoreFile("t.jks");
		config.setTrustStorePassword("tp");
		PersistentSSLInfo info = (PersistentSSLInfo) createDispatch(assemble(new SSLAssembler(), config))
				.getRequestContext().get(PersistentSSLInfo.class.getName());
		assertEquals("k.jks", info.getKeystore());
		assertEquals("kp", info.getKeystorePassword());
		assertEquals("alias", info.getKeyAlias());
		assertEquals("keyp", info.getKeyPassword());
		assertEquals("t.jks", info.getTrustKeystore());
		assertEquals("tp", info.getTrustKeystorePassword());
	}

	@Test
	public void wsrmMarksFinalMessageOnlyWhenEnabled() throws Exception {
		ReliableFeatureConfig config = new ReliableFeatureConfig();
		config.setEnabled(true);
		// Each createDispatch builds a new service, so the flag from the enabled run does not
		// carry into the disabled one.
		assertEquals(Boolean.TRUE, createDispatch(assemble(new WsrmAssembler(), config)).getRequestContext().get(WsrmClient.FINAL_MESSAGE));
		config.setEnabled(false);
		assertNull(createDispatch(assemble(new WsrmAssembler(), config)).getRequestContext().get(WsrmClient.FINAL_MESSAGE));
	}

	@Test
	public void owsmPoliciesAndProperties() throws Exception {
		OWSMFeatureConfig config = new OWSMFeatureConfig();
		config.setEnabled(true);
		config.setPolices(new String[] { "policy:a" });
		config.getProperties().put("owsm.key", "value");
		Set<DispatcherCustomizer> dcs = assemble(new OWSMSecurityAssembler(), config);
		Dispatch<Source> dispatch = createDispatch(dcs);
		assertArrayEquals(new String[] { "policy:a" }, feature(dispatch, SecurityPoliciesFeature.class).getPolicies());
		assertEquals("value", dispatch.getRequestContext().get("owsm.key"));

		// The existing customizer keeps producing the policies feature, but buildStub checks the
		// switch again and skips the properties.
		config.setEnabled(false);
		dispatch = createDispatch(dcs);
		assertNotNull(feature(dispatch, SecurityPoliciesFeature.class));
		assertFalse(dispatch.getRequestContext().containsKey("owsm.key"));
	}

	@Test
	public void owsmConfigOfferedOnlyWhereHandlerIsRegistered() {
		assertTrue(new OWSMSecurityAssembler().getRequiredFeatureConfig() instanceof OWSMConfig);
		Thread thread = Thread.currentThread();
		ClassLoader loader = thread.getContextClassLoader();
		// A loader with a null parent sees no service registrations, so the assembler finds no
		// handler and offers null; the finally block restores the loader for later tests.
		thread.setContextClassLoader(new ClassLoader(null) {
		});
		try {
			assertNull(new OWSMSecurityAssembler().getRequiredFeatureConfig());
		} finally {
			thread.setContextClassLoader(loader);
		}
	}
}
