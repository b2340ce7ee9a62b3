/*
 * Contributes features before a dispatch is created, then customizes the created port in
 * buildStub.
 */
package com.oracle.webservices.testclient.core.ws.cdf.api;

import java.util.List;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceFeature;

public interface DispatcherCustomizer {

	List<WebServiceFeature> buildFeatures() throws Exception;

	void buildStub(BindingProvider port) throws Exception;
}
