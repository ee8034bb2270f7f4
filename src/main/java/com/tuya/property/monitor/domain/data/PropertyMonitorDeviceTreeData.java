/*
 * Mutable holder for one level of a space tree. It carries the parent node's id and name, the
 * child subtrees under it, and the devices attached at that level. Setters keep the list
 * references they are given, so a caller that later edits such a list also changes this object.
 */
package com.tuya.property.monitor.domain.data;

import java.util.List;

public class PropertyMonitorDeviceTreeData {
    private String parentTreeId;
    private String parentTreeName;
    /**
     * Both lists are package-private and start as null, so the getters return null until a setter
     * runs, and code in this package can bypass the setters.
     */
    List<PropertyMonitorDeviceChildrenData> childrenTrees;
    List<PropertyMonitorDeviceData> deviceList;

    public List<PropertyMonitorDeviceChildrenData> getChildrenTrees() {
        return childrenTrees;
    }

    public List<PropertyMonitorDeviceData> getDeviceList() {
        return deviceList;
    }

    public String getParentTreeId() {
        return parentTreeId;
    }

    public String getParentTreeName() {
        return parentTreeName;
    }

    public void setChildrenTrees(List<PropertyMonitorDeviceChildrenData> childrenTrees) {
        this.childrenTrees = childrenTrees;
    }

    public void setDeviceList(List<PropertyMonitorDeviceData> deviceList) {
        this.deviceList = deviceList;
    }

    public void setParentTreeId(String parentTreeId) {
        this.parentTreeId = parentTreeId;
    }

    public void setParentTreeName(String parentTreeName) {
        this.parentTreeName = parentTreeName;
    }
}
