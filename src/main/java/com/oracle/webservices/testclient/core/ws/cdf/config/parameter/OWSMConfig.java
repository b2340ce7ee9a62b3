/*
 * Empty config type that the OWSM assembler offers when a handler is registered.
 */
package com.oracle.webservices.testclient.core.ws.cdf.config.parameter;

public class OWSMConfig extends BaseConfig {
}
