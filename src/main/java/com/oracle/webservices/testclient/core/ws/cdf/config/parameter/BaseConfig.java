/*
 * Abstract root of assembler configs; AssemblerContext keys each instance by its concrete class.
 */
package com.oracle.webservices.testclient.core.ws.cdf.config.parameter;

public abstract class BaseConfig {
}
