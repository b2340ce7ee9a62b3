/*
 * Marker interface without methods for WSDL policy analysis.
 */
package com.oracle.webservices.testclient.core.ws.policydriven;

public interface PolicyAnalyzer {
}
