/*
 * Supplies the WebLogic-specific pieces of the test page: a policy analyzer built from a WSDL
 * definition, the shared persistent-store DAO factory, the WSEE implementation type and a
 * work-directory accessor backed by that store.
 */
package com.oracle.webservices.testclient.core.util;

import com.oracle.webservices.testclient.core.dao.DaoFactory;
import com.oracle.webservices.testclient.core.dao.DaoFactoryImpl;
import com.oracle.webservices.testclient.core.ws.policydriven.PolicyAnalyzer;
import com.oracle.webservices.testclient.core.ws.policydriven.PolicyAnalyzerWLSImpl;

import javax.wsdl.Definition;

import oracle.webservices.ImplType;

public class TestPageProvider4WLS implements TestPageProvider {

	@Override
	public PolicyAnalyzer getPolicyAnalyzer(Definition wsdlDef) {
		// A new analyzer on each call, since each one wraps a specific WSDL definition.
		return new PolicyAnalyzerWLSImpl(wsdlDef) ;
	}

	@Override
	public DaoFactory getDaoFactory(){
		return DaoFactoryImpl.getIntance() ;
	}

	@Override
	public ImplType getWsImplType() {
		return ImplType.WSEE;
	}

	@Override
	public WorkDirAccessor getWorkDirAccessor() {
		return new WorkDirWLSAccessor();
	}
}
