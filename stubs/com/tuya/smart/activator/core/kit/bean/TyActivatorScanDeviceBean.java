// Stand-in for the pairing SDK's device found by a pairing scan (com.tuya.smart.activator.core.kit.bean.TyActivatorScanDeviceBean): the activator plug beans only carry it.
package com.tuya.smart.activator.core.kit.bean;

public class TyActivatorScanDeviceBean {
}
