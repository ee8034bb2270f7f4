package com.tuya.smart.device.list.api.bean;

/**
 * The formula a device-list row applies to a data point's value before it shows it (IDpTranslator).
 */
public class DpFormula {
}
