package com.tuya.property.android.devicemonitor.bean;

public class TuyaPropertyEBAMonitorDeviceDetail {
}
