/*
 * Pairs a device room type's id with its display name; both are plain Strings, null until set, and
 * nothing links them beyond being held in the same object.
 */
package com.tuya.property.android.devicemonitor.bean;

public class TuyaPropertyEBADeviceRoomTypeModel {
    private String deviceRoomTypeId;
    private String deviceRoomTypeName;

    public String getDeviceRoomTypeId() {
        return deviceRoomTypeId;
    }

    public void setDeviceRoomTypeId(String deviceRoomTypeId) {
        this.deviceRoomTypeId = deviceRoomTypeId;
    }

    public String getDeviceRoomTypeName() {
        return deviceRoomTypeName;
    }

    public void setDeviceRoomTypeName(String deviceRoomTypeName) {
        this.deviceRoomTypeName = deviceRoomTypeName;
    }
}
