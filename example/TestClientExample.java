import com.oracle.webservices.testclient.core.dao.DaoFactory;
import com.oracle.webservices.testclient.core.dao.PersistentDao;
import com.oracle.webservices.testclient.core.util.TestPageProvider;
import com.oracle.webservices.testclient.core.util.TestPageProvider4WLS;
import com.oracle.webservices.testclient.core.util.TestPageProxy;
import com.oracle.webservices.testclient.core.util.WorkDirAccessor;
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

/**
 * Plays the caller of the test client core: java TestClientExample WSDL-FILE [WORK-DIR]
 */
public class TestClientExample {

	public static void main(String[] args) throws Exception {
		TestPageProvider provider = new TestPageProvider4WLS();
		WorkDirAccessor accessor = provider.getWorkDirAccessor();
		if (args.length > 1) {
			accessor.saveWorkDir(args[1]);
		}
		System.out.println("work dir: " + accessor.getWorkDir());

		DaoFactory daoFactory = provider.getDaoFactory();
		PersistentDao dao = daoFactory.getPersistenceDao("ExampleMap");
		dao.put("lastWsdl", args[0]);
		System.out.println("dao lastWsdl: " + dao.get("lastWsdl") + ", size " + dao.size());

		Definition def = WSDLFactory.newInstance().newWSDLReader().readWSDL(args[0]);
		System.out.println("impl type: " + provider.getWsImplType());
		System.out.println("analyzer: " + provider.getPolicyAnalyzer(def).getClass().getName());

		TestPageProxy proxy = TestPageProxy.getInstance();
		proxy.setProxyHost("localhost");
		proxy.setProxyPort(3128);
		BasicFeatureConfig basic = new BasicFeatureConfig();
		basic.setUseHttpProxy(true);
		SSLFeatureConfig ssl = new SSLFeatureConfig();
		ssl.setKeystoreFile("client.jks");
		ReliableFeatureConfig reliable = new ReliableFeatureConfig();
		reliable.setEnabled(true);
		OWSMFeatureConfig owsm = new OWSMFeatureConfig();
		owsm.setEnabled(true);
		owsm.setPolices(new String[] { "oracle/wss_username_token_client_policy" });
		owsm.getProperties().put("javax.xml.ws.security.auth.username", "tester");

		AssemblerContext context = new AssemblerContext();
		context.getFeatureConfigList().put(BasicFeatureConfig.class, basic);
		context.getFeatureConfigList().put(SSLFeatureConfig.class, ssl);
		context.getFeatureConfigList().put(ReliableFeatureConfig.class, reliable);
		context.getFeatureConfigList().put(OWSMFeatureConfig.class, owsm);
		OWSMSecurityAssembler owsmAssembler = new OWSMSecurityAssembler();
		CDFAssemblerListener[] assemblers = { new ClientProxyAssembler(), new SSLAssembler(), new WsrmAssembler(), owsmAssembler };
		Set<DispatcherCustomizer> dcs = new HashSet<DispatcherCustomizer>();
		for (CDFAssemblerListener assembler : assemblers) {
			assembler.createClient(context, new HashSet<InvocationAround>(), new HashSet<MessageCustomizePipe>(), dcs);
		}

		List<WebServiceFeature> features = new ArrayList<WebServiceFeature>();
		for (DispatcherCustomizer dc : dcs) {
			features.addAll(dc.buildFeatures());
		}
		String ns = def.getTargetNamespace();
		Service service = Service.create(new QName(ns, "EchoService"));
		QName portName = new QName(ns, "EchoPort");
		service.addPort(portName, SOAPBinding.SOAP11HTTP_BINDING, "http://localhost:7001/echo");
		Dispatch<Source> dispatch = service.createDispatch(portName, Source.class, Service.Mode.PAYLOAD,
				features.toArray(new WebServiceFeature[features.size()]));
		for (DispatcherCustomizer dc : dcs) {
			dc.buildStub(dispatch);
		}
		for (WebServiceFeature feature : features) {
			System.out.println("feature: " + feature.getID() + " enabled=" + feature.isEnabled());
		}
		System.out.println("request context: " + dispatch.getRequestContext());
		System.out.println("OWSM config offered: " + owsmAssembler.getRequiredFeatureConfig());
	}
}
