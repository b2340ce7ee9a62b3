/*
 * A command-line run that drives the test client core end to end with WSDL-FILE as the first
 * argument and an optional WORK-DIR second. It saves the optional work directory and records the
 * WSDL path in the persistent map "ExampleMap". It then parses the WSDL and prints the provider's
 * impl type and analyzer. Finally it builds four feature configs, runs four assemblers over them
 * and creates a dispatch from the customizers they return. The helpers assemble and createDispatch
 * must be called in that order, because a dispatch can only be built from an assembled customizer
 * set.
 */
package com.oracle.webservices.testclient.example;

import com.oracle.webservices.testclient.core.dao.PersistentDao;
import com.oracle.webservices.testclient.core.util.TestPageProvider4WLS;
import com.oracle.webservices.testclient.core.util.TestPageProxy;
import com.oracle.webservices.testclient.core.ws.cdf.api.AssemblerContext;
import com.oracle.webservices.testclient.core.ws.cdf.api.CDFAssemblerListener;
import com.oracle.webservices.testclient.core.ws.cdf.api.DispatcherCustomizer;
import com.oracle.webservices.testclient.core.ws.cdf.api.InvocationAround;
import com.oracle.webservices.testclient.core.ws.cdf.api.MessageCustomizePipe;
import com.oracle.webservices.testclient.core.ws.cdf.assembler.ClientProxyAssembler;
import com.oracle.webservices.testclient.core.ws.cdf.assembler.OWSMSecurityAssembler;
import com.oracle.webservices.testclient.core.ws.cdf.assembler.SSLAssembler;
import com.oracle.webservices.testclient.core.ws.cdf.assembler.WsrmAssembler;
import com.oracle.webservices.testclient.core.ws.cdf.config.feature.BasicFeatureConfig;
import com.oracle.webservices.testclient.core.ws.cdf.config.feature.OWSMFeatureConfig;
import com.oracle.webservices.testclient.core.ws.cdf.config.feature.ReliableFeatureConfig;
import com.oracle.webservices.testclient.core.ws.cdf.config.feature.SSLFeatureConfig;
import com.oracle.webservices.testclient.core.ws.cdf.config.parameter.BaseConfig;
import com.sun.xml.ws.api.WSBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.wsdl.Definition;
import javax.wsdl.factory.WSDLFactory;
import javax.xml.namespace.QName;
import javax.xml.transform.Source;
import javax.xml.ws.Dispatch;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceFeature;
import javax.xml.ws.soap.SOAPBinding;

/** Plays the caller of the test client core. Arguments: WSDL-FILE [WORK-DIR] */
public class TestClientExample {

	public static void main(String[] args) throws Exception {
		TestPageProvider4WLS provider = new TestPageProvider4WLS();
		// With no second argument the previously saved work dir is kept; with no arguments at all
		// the later args[0] access throws ArrayIndexOutOfBoundsException.
		if (args.length > 1) {
			provider.getWorkDirAccessor().saveWorkDir(args[1]);
		}
		System.out.println("work dir: " + provider.getWorkDirAccessor().getWorkDir());
		// Maps are looked up by name, so a later run sees the "lastWsdl" value written here; an
		// unreadable map file surfaces as DaoAccessException.
		PersistentDao dao = provider.getDaoFactory().getPersistenceDao("ExampleMap");
		dao.put("lastWsdl", args[0]);
		System.out.println("dao lastWsdl: " + dao.get("lastWsdl"));

		Definition def = WSDLFactory.newInstance().newWSDLReader().readWSDL(args[0]);
		System.out.println("impl type: " + provider.getWsImplType());
		System.out.println("analyzer: " + provider.getPolicyAnalyzer(def).getClass().getName());

		// The proxy assembler reads this process-wide singleton when its customizer builds
		// features inside createDispatch, as AssemblersTest shows, so these values must be set
		// before that call.
		TestPageProxy.getInstance().setProxyHost("localhost");
		TestPageProxy.getInstance().setProxyPort(3128);
		BasicFeatureConfig basic = new BasicFeatureConfig();
		basic.setUseHttpProxy(true);
		SSLFeatureConfig ssl = new SSLFeatureConfig();
		ssl.setKeystoreFile("client.jks");
		ReliableFeatureConfig reliable = new ReliableFeatureConfig();
		reliable.setEnabled(true);
		OWSMFeatureConfig owsm = new OWSMFeatureConfig();
		owsm.setEnabled(true);
		owsm.setPolices(new String[] { "policy:username_token" });
		owsm.getProperties().put("owsm.user", "tester");

		// Kept in a variable so its offered config can be printed after assembly.
		OWSMSecurityAssembler owsmAssembler = new OWSMSecurityAssembler();
		Dispatch<Source> dispatch = createDispatch(assemble(new BaseConfig[] { basic, ssl, reliable, owsm },
				new ClientProxyAssembler(), new SSLAssembler(), new WsrmAssembler(), owsmAssembler));
		// The cast assumes the JAX-WS runtime's binding implements WSBinding, and it throws
		// ClassCastException otherwise.
		System.out.println("features: " + ((WSBinding) dispatch.getBinding()).getFeatures());
		System.out.println("request context: " + dispatch.getRequestContext());
		// Per AssemblersTest, this prints an OWSMConfig when the context class loader finds a
		// registered security policy handler, and null otherwise.
		System.out.println("OWSM config offered: " + owsmAssembler.getRequiredFeatureConfig());
	}

	/**
	 * Each config is keyed by its concrete class, so of two configs of the same class only the
	 * last is kept. Assemblers whose config class is absent add no customizer.
	 */
	public static Set<DispatcherCustomizer> assemble(BaseConfig[] configs, CDFAssemblerListener... assemblers) {
		AssemblerContext context = new AssemblerContext();
		for (BaseConfig config : configs) {
			context.getFeatureConfigList().put(config.getClass(), config);
		}
		Set<DispatcherCustomizer> dcs = new HashSet<DispatcherCustomizer>();
		for (CDFAssemblerListener assembler : assemblers) {
			// Every assembler gets its own empty InvocationAround and MessageCustomizePipe sets,
			// which are dropped afterwards; only the shared customizer set is returned.
			assembler.createClient(context, new HashSet<InvocationAround>(), new HashSet<MessageCustomizePipe>(), dcs);
		}
		return dcs;
	}

	/**
	 * Features are gathered first because JAX-WS fixes them when the dispatch is created, and
	 * buildStub runs afterwards because it needs the created port. An empty set yields a plain
	 * dispatch. The HashSet fixes no order among customizers.
	 */
	public static Dispatch<Source> createDispatch(Set<DispatcherCustomizer> dcs) throws Exception {
		List<WebServiceFeature> features = new ArrayList<WebServiceFeature>();
		for (DispatcherCustomizer dc : dcs) {
			features.addAll(dc.buildFeatures());
		}
		QName portName = new QName("urn:example:echo", "EchoPort");
		Service service = Service.create(new QName("urn:example:echo", "EchoService"));
		// The endpoint and names are fixed; creating the dispatch sends nothing, so no server has
		// to be running.
		service.addPort(portName, SOAPBinding.SOAP11HTTP_BINDING, "http://localhost:7001/echo");
		Dispatch<Source> dispatch = service.createDispatch(portName, Source.class, Service.Mode.PAYLOAD,
				features.toArray(new WebServiceFeature[features.size()]));
		for (DispatcherCustomizer dc : dcs) {
			dc.buildStub(dispatch);
		}
		return dispatch;
	}
}
