package com.oracle.webservices.testclient.core.dao;

import static org.junit.Assert.*;

import com.oracle.webservices.testclient.core.exception.DaoAccessException;
import com.oracle.webservices.testclient.core.util.TestPageProvider4WLS;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class PersistentDaoTest {

	private final DaoFactory factory = new TestPageProvider4WLS().getDaoFactory();

	@Test
	public void putReadRemoveDelete() throws Exception {
		String name = "DaoTest" + System.nanoTime();
		PersistentDao dao = factory.getPersistenceDao(name);
		dao.put("a", "1");
		dao.put("b", 2);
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
		File file = new File(System.getProperty("store.dir"), name);
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		out.write("not a map".getBytes("UTF-8"));
		out.close();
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
}
