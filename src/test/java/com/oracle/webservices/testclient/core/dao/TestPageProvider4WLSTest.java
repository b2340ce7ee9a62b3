/*
 * Checks the provider's services against the file-backed store. The checks cover the map round
 * trip, the refusal of unreadable or null maps, the work directory round trip and the analyzer and
 * impl type. Map names carry System.nanoTime so each run writes a fresh file.
 */
package com.oracle.webservices.testclient.core.dao;

import static org.junit.Assert.*;

import com.oracle.webservices.testclient.core.exception.DaoAccessException;
import com.oracle.webservices.testclient.core.util.TestPageProvider;
import com.oracle.webservices.testclient.core.util.TestPageProvider4WLS;
import com.oracle.webservices.testclient.core.ws.policydriven.PolicyAnalyzerWLSImpl;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;

import javax.wsdl.factory.WSDLFactory;

import oracle.webservices.ImplType;

import org.junit.Test;

/** The provider's jobs; in the dao package to reach PersistentDaoImp's constructor. */
public class TestPageProvider4WLSTest {

	private final TestPageProvider provider = new TestPageProvider4WLS();
	private final DaoFactory factory = provider.getDaoFactory();

	@Test
	public void putReadRemoveDelete() throws Exception {
		String name = "DaoTest" + System.nanoTime();
		PersistentDao dao = factory.getPersistenceDao(name);
		dao.put("a", "1");
		dao.put("b", 2);
		// The second handle must see changes made through the first one after it was obtained,
		// such as the removal below, so both share one map state and not just the file.
		PersistentDao second = factory.getPersistenceDao(name);
		assertEquals("1", second.get("a"));
		assertEquals(2, second.get("b"));
		assertTrue(second.containsKey("a"));
		assertEquals(new HashSet<Object>(Arrays.asList("a", "b")), second.keySet());
		assertEquals(2, second.size());
		assertTrue(dao.remove("a"));
		assertFalse(second.containsKey("a"));
		assertEquals(1, second.size());
		dao.delete();
		assertEquals(0, second.size());
	}

	@Test
	public void unreadableMapReachesCallerAsDaoAccessException() throws Exception {
		String name = "Broken" + System.nanoTime();
		// This requires the store.dir system property, since Paths.get fails on null.
		Files.createDirectories(Paths.get(System.getProperty("store.dir")));
		// Plain text rather than a serialized map, so reading it back fails.
		Files.write(Paths.get(System.getProperty("store.dir"), name), "not a map".getBytes("UTF-8"));
		try {
			factory.getPersistenceDao(name);
			fail();
		} catch (DaoAccessException expected) {
		}
	}

	@Test(expected = DaoAccessException.class)
	public void nullMapIsRefused() {
		new PersistentDaoImp(null);
	}

	@Test
	public void savedWorkDirIsReadBack() {
		String dir = "/tmp/work" + System.nanoTime();
		provider.getWorkDirAccessor().saveWorkDir(dir);
		assertEquals(dir, provider.getWorkDirAccessor().getWorkDir());
	}

	@Test
	public void workDirThatIsNotAStringGivesNull() throws Exception {
		// This writes the same TCSetting key the work dir accessor reads and leaves 42 stored
		// until a later save overwrites it.
		new PersistentManager().getPersistenceDao(PersistentManager.MapType.TCSetting).put("WS_TESTCLIENT_WORK_DIR_PATH", 42);
		assertNull(provider.getWorkDirAccessor().getWorkDir());
	}

	@Test
	public void analyzerAndImplType() throws Exception {
		// The path is resolved against the process working directory.
		assertTrue(provider.getPolicyAnalyzer(WSDLFactory.newInstance().newWSDLReader().readWSDL("example/sample.wsdl")) instanceof PolicyAnalyzerWLSImpl);
		assertEquals(ImplType.WSEE, provider.getWsImplType());
	}
}
