/*
 * Gives callers the device-monitor service through a single getter.
 */
package com.tuya.property.android.devicemonitor.api;

/**
 * 提供到应用层的接口，应用层可以通过该接口获取相应服务接口
 */
public interface ITuyaPropertyEBADeviceMonitorServicePlugin {

    ITuyaPropertyEBADeviceMonitorService getITuyaPropertyEBADeviceMonitorService();
}
