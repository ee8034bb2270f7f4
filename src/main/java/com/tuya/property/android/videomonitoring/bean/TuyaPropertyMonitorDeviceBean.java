/*
 * Holds one monitored device: gateway, node, device and monitor-device ids and names, a group id,
 * a tree id, and int codes for the monitor device type and device status. The device and
 * monitor-device ids and names are kept as separate pairs, and nothing here links them or checks
 * them against each other.
 */
package com.tuya.property.android.videomonitoring.bean;

public class TuyaPropertyMonitorDeviceBean {
    private String gatewayId;
    private String nodeId;
    private String deviceId;
    private String deviceName;
    private String monitorDeviceId;
    private String monitorDeviceName;
    /**
     * groupId and treeId are plain Strings; matching them to a group bean's groupId or a tree
     * node's treeId is left to the caller.
     */
    private String groupId;
    private String treeId;
    /**
     * Both int codes read 0 until set and are not range checked.
     */
    private int monitorDeviceType;
    private int deviceStatus;

    public String getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getMonitorDeviceId() {
        return monitorDeviceId;
    }

    public void setMonitorDeviceId(String monitorDeviceId) {
        this.monitorDeviceId = monitorDeviceId;
    }

    public String getMonitorDeviceName() {
        return monitorDeviceName;
    }

    public void setMonitorDeviceName(String monitorDeviceName) {
        this.monitorDeviceName = monitorDeviceName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getTreeId() {
        return treeId;
    }

    public void setTreeId(String treeId) {
        this.treeId = treeId;
    }

    public int getMonitorDeviceType() {
        return monitorDeviceType;
    }

    public void setMonitorDeviceType(int monitorDeviceType) {
        this.monitorDeviceType = monitorDeviceType;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }
}
