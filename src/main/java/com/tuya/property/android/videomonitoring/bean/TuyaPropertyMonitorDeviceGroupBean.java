/*
 * Holds one device group: its id, its name, and a deviceNum count that is stored as given, not
 * counted from any list, and reads 0 until set.
 */
package com.tuya.property.android.videomonitoring.bean;

public class TuyaPropertyMonitorDeviceGroupBean {
    private String groupId;
    private String groupName;
    private int deviceNum;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(int deviceNum) {
        this.deviceNum = deviceNum;
    }
}
