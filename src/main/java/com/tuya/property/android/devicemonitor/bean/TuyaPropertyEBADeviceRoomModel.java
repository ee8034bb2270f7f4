/*
 * Pairs a device room's id with its display name; both are plain Strings with a getter and setter
 * and are null until set.
 */
package com.tuya.property.android.devicemonitor.bean;

public class TuyaPropertyEBADeviceRoomModel {
    private String deviceRoomId;
    private String deviceRoomName;

    public String getDeviceRoomId() {
        return deviceRoomId;
    }

    public void setDeviceRoomId(String deviceRoomId) {
        this.deviceRoomId = deviceRoomId;
    }

    public String getDeviceRoomName() {
        return deviceRoomName;
    }

    public void setDeviceRoomName(String deviceRoomName) {
        this.deviceRoomName = deviceRoomName;
    }
}
