package com.tuya.smart.camera.panelimpl.doorbell.bean;

/**
 * The order of the doorbell's locks: a JSON array of their data point ids.
 */
public class DoorbellLockOrder {
    private String lockList;

    public String getLockList() {
        return lockList;
    }

    public void setLockList(String lockList) {
        this.lockList = lockList;
    }
}
