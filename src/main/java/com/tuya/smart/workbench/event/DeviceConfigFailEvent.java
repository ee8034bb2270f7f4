/*
 * Carries the outcome of one device config as plain mutable fields with no checks. The result
 * comes from the success flag, which defaults to false, not from the class name, and
 * deviceConfigId ties the event to the pending config it answers.
 */
package com.tuya.smart.workbench.event;

/**
 * Posted on the event bus when a device-config notice (elevator call) arrives for a pending config.
 */
public class DeviceConfigFailEvent {

    private String sn;

    private String remark;

    private boolean success;

    private String deviceConfigId;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getDeviceConfigId() {
        return deviceConfigId;
    }

    public void setDeviceConfigId(String deviceConfigId) {
        this.deviceConfigId = deviceConfigId;
    }
}
