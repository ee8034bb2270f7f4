/*
 * Mutable holder for one device child node's tree id, parent tree id, values, meta code and leaf
 * flag, with an empty constructor and an all-fields constructor. @Keep stops code shrinking from
 * removing or renaming the class and its members, which matters when fields are filled by name
 * through reflection.
 */
package com.tuya.property.monitor.domain.data;

import androidx.annotation.Keep;

/**
 * 资产监测设备子节点信息实体
 */
@Keep
public class PropertyMonitorDeviceChildrenData {

    private String treeId;

    private String parentTreeId;

    private String fullValue;

    private String value;

    private String metaCode;

    /**
     * Stays false when the no-argument constructor is used; as a boolean it gets the is-prefixed
     * getter isHasLeaf.
     */
    private boolean hasLeaf;

    public PropertyMonitorDeviceChildrenData() {
    }

    /**
     * Stores each argument as given, with no null checks and no check that the parent tree id
     * differs from the tree id.
     */
    public PropertyMonitorDeviceChildrenData(String treeId, String parentTreeId, String fullValue, String value, String metaCode, boolean hasLeaf) {
        this.treeId = treeId;
        this.parentTreeId = parentTreeId;
        this.fullValue = fullValue;
        this.value = value;
        this.metaCode = metaCode;
        this.hasLeaf = hasLeaf;
    }

    public String getTreeId() {
        return treeId;
    }

    public void setTreeId(String treeId) {
        this.treeId = treeId;
    }

    public String getParentTreeId() {
        return parentTreeId;
    }

    public void setParentTreeId(String parentTreeId) {
        this.parentTreeId = parentTreeId;
    }

    public String getFullValue() {
        return fullValue;
    }

    public void setFullValue(String fullValue) {
        this.fullValue = fullValue;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isHasLeaf() {
        return hasLeaf;
    }

    public void setHasLeaf(boolean hasLeaf) {
        this.hasLeaf = hasLeaf;
    }

    public String getMetaCode() {
        return metaCode;
    }

    public void setMetaCode(String metaCode) {
        this.metaCode = metaCode;
    }
}
