/*
 * Marker interface without methods; assemblers receive a set of these.
 */
package com.oracle.webservices.testclient.core.ws.cdf.api;

public interface MessageCustomizePipe {
}
