/*
 * Holds one exception alert in summary form: its id, start time, content, level and status codes,
 * a duration text, a device name and a name path. These fields have the same names and types as
 * fields of the detail bean in the same package, but the two classes share no supertype, so values
 * must be copied field by field.
 */
package com.tuya.property.android.exceptionlog.bean;

public class TuyaPropertyEBAExceptionRecordBean {
    private String alertRecordId;
    /**
     * alertBegin is a long that reads 0 until set, as do the two int codes below.
     */
    private long alertBegin;
    private String alertContent;
    private int alertLevel;
    private int alertStatus;
    private String continueAlertTimeStr;
    private String deviceName;
    private String namePath;

    public String getAlertRecordId() {
        return alertRecordId;
    }

    public void setAlertRecordId(String alertRecordId) {
        this.alertRecordId = alertRecordId;
    }

    public long getAlertBegin() {
        return alertBegin;
    }

    public void setAlertBegin(long alertBegin) {
        this.alertBegin = alertBegin;
    }

    public String getAlertContent() {
        return alertContent;
    }

    public void setAlertContent(String alertContent) {
        this.alertContent = alertContent;
    }

    public int getAlertLevel() {
        return alertLevel;
    }

    public void setAlertLevel(int alertLevel) {
        this.alertLevel = alertLevel;
    }

    public int getAlertStatus() {
        return alertStatus;
    }

    public void setAlertStatus(int alertStatus) {
        this.alertStatus = alertStatus;
    }

    public String getContinueAlertTimeStr() {
        return continueAlertTimeStr;
    }

    public void setContinueAlertTimeStr(String continueAlertTimeStr) {
        this.continueAlertTimeStr = continueAlertTimeStr;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getNamePath() {
        return namePath;
    }

    public void setNamePath(String namePath) {
        this.namePath = namePath;
    }
}
