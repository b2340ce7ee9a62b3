/*
 * Supplies the environment-specific services a caller needs: a policy analyzer for a parsed WSDL,
 * the named persistent map factory, the web service implementation type and work directory access.
 */
package com.oracle.webservices.testclient.core.util;

import com.oracle.webservices.testclient.core.dao.DaoFactory;
import com.oracle.webservices.testclient.core.ws.policydriven.PolicyAnalyzer;

import javax.wsdl.Definition;

import oracle.webservices.ImplType;

public interface TestPageProvider {

	PolicyAnalyzer getPolicyAnalyzer(Definition wsdlDef);

	DaoFactory getDaoFactory();

	ImplType getWsImplType();

	WorkDirAccessor getWorkDirAccessor();
}
