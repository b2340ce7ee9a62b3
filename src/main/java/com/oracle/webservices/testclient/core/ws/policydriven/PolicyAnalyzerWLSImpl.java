/*
 * Keeps the parsed WSDL definition it was built from; the provider hands one out per definition.
 */
package com.oracle.webservices.testclient.core.ws.policydriven;

import javax.wsdl.Definition;

public class PolicyAnalyzerWLSImpl implements PolicyAnalyzer {

	private final Definition wsdlDef;

	public PolicyAnalyzerWLSImpl(Definition wsdlDef) {
		this.wsdlDef = wsdlDef;
	}
}
