/*
 * Holds a monitored device's config id, name, numeric status, exception flag and install address,
 * each a plain field with a getter and setter.
 */
package com.tuya.property.android.devicemonitor.bean;

public class TuyaPropertyEBAMonitorDeviceDetail {
    private String deviceConfigId;
    private String deviceName;
    /**
     * The status int and ifException are stored separately, and this class derives neither from
     * the other; unset, they read 0 and false.
     */
    private int deviceStatus;
    private boolean ifException;
    private String installAddress;

    public String getDeviceConfigId() {
        return deviceConfigId;
    }

    public void setDeviceConfigId(String deviceConfigId) {
        this.deviceConfigId = deviceConfigId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public boolean isIfException() {
        return ifException;
    }

    public void setIfException(boolean ifException) {
        this.ifException = ifException;
    }

    public String getInstallAddress() {
        return installAddress;
    }

    public void setInstallAddress(String installAddress) {
        this.installAddress = installAddress;
    }
}
