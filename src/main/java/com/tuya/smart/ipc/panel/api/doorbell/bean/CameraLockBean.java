package com.tuya.smart.ipc.panel.api.doorbell.bean;

/**
 * A lock the doorbell itself switches: its name, data point code and id, whether it is open, and
 * its place in the list.
 */
public class CameraLockBean {
    private String name;
    private final String dpCode;
    private final String dpId;
    private boolean unLock;
    private int orderIndex;

    public CameraLockBean(String name, String dpCode, String dpId, boolean unLock, int orderIndex) {
        this.name = name;
        this.dpCode = dpCode;
        this.dpId = dpId;
        this.unLock = unLock;
        this.orderIndex = orderIndex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDpCode() {
        return dpCode;
    }

    public String getDpId() {
        return dpId;
    }

    public boolean isUnLock() {
        return unLock;
    }

    public void setUnLock(boolean unLock) {
        this.unLock = unLock;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }
}
