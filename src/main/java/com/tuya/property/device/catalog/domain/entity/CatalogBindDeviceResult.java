/*
 * Carries the result of binding a QR code to a device: a success flag, a message and a device id.
 * Each is held in a private field with a plain getter and setter, and no value is checked.
 */
package com.tuya.property.device.catalog.domain.entity;

/**
 * Outcome of binding a QR code to a device.
 */
public class CatalogBindDeviceResult {
    private String bindMessage;
    /**
     * Stays false until setSuccess is called. The String fields stay null until they are set.
     */
    private boolean success;
    private String deviceID;

    public String getBindMessage() {
        return bindMessage;
    }

    public void setBindMessage(String bindMessage) {
        this.bindMessage = bindMessage;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }
}
