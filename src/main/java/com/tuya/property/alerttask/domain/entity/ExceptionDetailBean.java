/*
 * Holds the full detail of one alert as a plain mutable record: the device and where it is
 * installed, the alert's level, status and timing, and how it was resolved and by whom. Each field
 * has a getter and a setter, with no checks or derived values. Unset numbers read 0 and unset
 * references read null.
 */
package com.tuya.property.alerttask.domain.entity;

import java.util.List;

/**
 * The alert behind an alert task: device, place, level, timing, who may handle it and how it was handled.
 */
public class ExceptionDetailBean {
    private String alertRecordId;
    /**
     * alertBegin and resolveTime are longs that are stored as given; nothing here converts them.
     */
    private long alertBegin;
    private String alertContent;
    private int alertLevel;
    private int alertStatus;
    private long continueAlertTime;
    /**
     * The text twin of continueAlertTime; the two are set separately and never checked against
     * each other.
     */
    private String continueAlertTimeStr;
    /**
     * dealStatus, alertStatus, timelyRecover and resolveStatus are int codes whose ranges this
     * class does not fix.
     */
    private int dealStatus;
    /**
     * detailAddress, installAddress and namePath are separate strings; nothing here combines or
     * checks them.
     */
    private String detailAddress;
    private String deviceId;
    private String deviceName;
    private String deviceRoomName;
    private String installAddress;
    private String namePath;
    private int timelyRecover;
    private int resolveStatus;
    /**
     * resolveName, resolveTime and resolveContent stay at their defaults until set, whatever
     * resolveStatus holds.
     */
    private String resolveName;
    private long resolveTime;
    private String resolveContent;
    /**
     * Holds ExceptionEmplyeeBean entries and is null until set.
     */
    private List<ExceptionEmplyeeBean> resolveEmployeeList;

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

    public long getContinueAlertTime() {
        return continueAlertTime;
    }

    public void setContinueAlertTime(long continueAlertTime) {
        this.continueAlertTime = continueAlertTime;
    }

    public String getContinueAlertTimeStr() {
        return continueAlertTimeStr;
    }

    public void setContinueAlertTimeStr(String continueAlertTimeStr) {
        this.continueAlertTimeStr = continueAlertTimeStr;
    }

    public int getDealStatus() {
        return dealStatus;
    }

    public void setDealStatus(int dealStatus) {
        this.dealStatus = dealStatus;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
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

    public String getDeviceRoomName() {
        return deviceRoomName;
    }

    public void setDeviceRoomName(String deviceRoomName) {
        this.deviceRoomName = deviceRoomName;
    }

    public String getInstallAddress() {
        return installAddress;
    }

    public void setInstallAddress(String installAddress) {
        this.installAddress = installAddress;
    }

    public String getNamePath() {
        return namePath;
    }

    public void setNamePath(String namePath) {
        this.namePath = namePath;
    }

    public int getTimelyRecover() {
        return timelyRecover;
    }

    public void setTimelyRecover(int timelyRecover) {
        this.timelyRecover = timelyRecover;
    }

    public int getResolveStatus() {
        return resolveStatus;
    }

    public void setResolveStatus(int resolveStatus) {
        this.resolveStatus = resolveStatus;
    }

    public String getResolveName() {
        return resolveName;
    }

    public void setResolveName(String resolveName) {
        this.resolveName = resolveName;
    }

    public long getResolveTime() {
        return resolveTime;
    }

    public void setResolveTime(long resolveTime) {
        this.resolveTime = resolveTime;
    }

    public String getResolveContent() {
        return resolveContent;
    }

    public void setResolveContent(String resolveContent) {
        this.resolveContent = resolveContent;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public List<ExceptionEmplyeeBean> getResolveEmployeeList() {
        return resolveEmployeeList;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setResolveEmployeeList(List<ExceptionEmplyeeBean> resolveEmployeeList) {
        this.resolveEmployeeList = resolveEmployeeList;
    }
}
