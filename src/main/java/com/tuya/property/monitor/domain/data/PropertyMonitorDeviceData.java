package com.tuya.property.monitor.domain.data;

/**
 * One monitoring camera as the domain sees it: the device (and its gateway) that streams it, the
 * name it is shown under, the group and space-tree node it belongs to, its type and whether it is
 * online (status 1).
 */
public class PropertyMonitorDeviceData {
    private final String gatewayId;
    private final String nodeId;
    private final String deviceId;
    private final String deviceName;
    private final String monitorDeviceId;
    private final String monitorDeviceName;
    private final String groupId;
    private final String treeId;
    private final int monitorDeviceType;
    private final int deviceStatus;

    public PropertyMonitorDeviceData(String gatewayId, String nodeId, String deviceId, String deviceName,
                                     String monitorDeviceId, String monitorDeviceName, String groupId,
                                     String treeId, int monitorDeviceType, int deviceStatus) {
        this.gatewayId = gatewayId;
        this.nodeId = nodeId;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.monitorDeviceId = monitorDeviceId;
        this.monitorDeviceName = monitorDeviceName;
        this.groupId = groupId;
        this.treeId = treeId;
        this.monitorDeviceType = monitorDeviceType;
        this.deviceStatus = deviceStatus;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getMonitorDeviceId() {
        return monitorDeviceId;
    }

    public String getMonitorDeviceName() {
        return monitorDeviceName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getTreeId() {
        return treeId;
    }

    public int getMonitorDeviceType() {
        return monitorDeviceType;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }
}
