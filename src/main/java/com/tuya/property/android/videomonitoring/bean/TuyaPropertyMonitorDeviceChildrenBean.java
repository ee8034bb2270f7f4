/*
 * Holds one tree node: its treeId, the parentTreeId that links it upward, a short value and a
 * fullValue, a metaCode, and a hasLeaf flag. Nodes hold no child list, so a tree is rebuilt only
 * by matching each parentTreeId to another node's treeId.
 */
package com.tuya.property.android.videomonitoring.bean;

public class TuyaPropertyMonitorDeviceChildrenBean {
    private String treeId;
    private String parentTreeId;
    private String fullValue;
    private String value;
    private String metaCode;
    /**
     * hasLeaf reads false until set, and nothing checks it against actual children.
     */
    private boolean hasLeaf;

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

    public String getMetaCode() {
        return metaCode;
    }

    public void setMetaCode(String metaCode) {
        this.metaCode = metaCode;
    }

    public boolean isHasLeaf() {
        return hasLeaf;
    }

    public void setHasLeaf(boolean hasLeaf) {
        this.hasLeaf = hasLeaf;
    }
}
