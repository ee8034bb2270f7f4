/*
 * Mutable holder for one device group's id, name and device count, with an empty constructor, a
 * full constructor and plain accessors. @Keep protects it from code shrinking.
 */
package com.tuya.property.monitor.domain.data;

import androidx.annotation.Keep;

/**
 * 资产监测设备组信息实体
 */
@Keep
public class PropertyMonitorDeviceGroupData {

    private String groupId;
    private String groupName;
    /**
     * Starts at 0 with the no-argument constructor, and nothing keeps it non-negative.
     */
    private int deviceNum;

    public PropertyMonitorDeviceGroupData() {
    }

    public PropertyMonitorDeviceGroupData(String groupId, String groupName, int deviceNum) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.deviceNum = deviceNum;
    }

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
