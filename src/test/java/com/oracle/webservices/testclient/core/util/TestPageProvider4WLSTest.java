package com.oracle.webservices.testclient.core.util;

import static org.junit.Assert.*;

import com.oracle.webservices.testclient.core.dao.PersistentManager;
import com.oracle.webservices.testclient.core.ws.policydriven.PolicyAnalyzerWLSImpl;

import javax.wsdl.factory.WSDLFactory;

import oracle.webservices.ImplType;

import org.junit.Test;

public class TestPageProvider4WLSTest {

	private final TestPageProvider provider = new TestPageProvider4WLS();

	@Test
	public void savedWorkDirIsReadBack() {
		String dir = "/tmp/work" + System.nanoTime();
		provider.getWorkDirAccessor().saveWorkDir(dir);
		assertEquals(dir, provider.getWorkDirAccessor().getWorkDir());
	}

	@Test
	public void workDirThatIsNotAStringGivesNull() throws Exception {
		new PersistentManager().getPersistenceDao(PersistentManager.MapType.TCSetting).put("WS_TESTCLIENT_WORK_DIR_PATH", 42);
		assertNull(provider.getWorkDirAccessor().getWorkDir());
	}

	@Test
	public void analyzerAndImplType() throws Exception {
		assertTrue(provider.getPolicyAnalyzer(WSDLFactory.newInstance().newWSDLReader().readWSDL("example/sample.wsdl")) instanceof PolicyAnalyzerWLSImpl);
		assertEquals(ImplType.WSEE, provider.getWsImplType());
	}
}
