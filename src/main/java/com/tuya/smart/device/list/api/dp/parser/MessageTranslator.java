/*
 * Declares a marker interface with no methods, so implementing it adds no obligations.
 */
package com.tuya.smart.device.list.api.dp.parser;

public interface MessageTranslator {
}
