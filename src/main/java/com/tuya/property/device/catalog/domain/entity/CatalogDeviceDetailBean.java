/*
 * Carries the detail of one archive device: plain fields with a getter and setter each and no
 * checks. Primitive fields default to 0 or false, and objects default to null until set. The list
 * getters return the stored lists themselves, so a caller that changes a returned list changes
 * this bean.
 */
package com.tuya.property.device.catalog.domain.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of one device of the archive: parts, custom parameters, status and dates.
 */
public class CatalogDeviceDetailBean {
    private String brand;
    private String detailAddress;
    private String deviceCatalogId;
    /**
     * Part names as plain strings. This stays null, not empty, until setDeviceCatalogPartNameList
     * is called.
     */
    private List<String> deviceCatalogPartNameList;
    private String deviceCatalogPath;
    /**
     * Custom parameters as ParamBean name and value pairs. It is declared as ArrayList, so setters
     * and getters must use that type, not List.
     */
    private ArrayList<ParamBean> deviceCustomParam;
    private String deviceName;
    /**
     * A raw status code that this class never interprets. It is 0 if it is never set.
     */
    private int deviceStatus;
    /**
     * Held as a raw long with no unit or format applied here. It is 0 until set.
     */
    private long enableTime;
    private boolean ifSmartDevice;
    private String installAddress;
    /**
     * Like enableTime, this is a raw long with no conversion in this class.
     */
    private long warrantyTime;
    private String deviceId;
    /**
     * Held as an int, not a boolean like ifSmartDevice, so callers compare the number themselves.
     * It is 0 when unset.
     */
    private int ifExceptionOnlineStatus;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getDeviceCatalogId() {
        return deviceCatalogId;
    }

    public void setDeviceCatalogId(String deviceCatalogId) {
        this.deviceCatalogId = deviceCatalogId;
    }

    /**
     * Returns the stored reference without copying it, so a caller that edits the list edits the
     * bean's state.
     */
    public List<String> getDeviceCatalogPartNameList() {
        return deviceCatalogPartNameList;
    }

    public void setDeviceCatalogPartNameList(List<String> deviceCatalogPartNameList) {
        this.deviceCatalogPartNameList = deviceCatalogPartNameList;
    }

    public String getDeviceCatalogPath() {
        return deviceCatalogPath;
    }

    public void setDeviceCatalogPath(String deviceCatalogPath) {
        this.deviceCatalogPath = deviceCatalogPath;
    }

    /**
     * Returns the stored ArrayList itself. This is null if setDeviceCustomParam was never called.
     */
    public ArrayList<ParamBean> getDeviceCustomParam() {
        return deviceCustomParam;
    }

    public void setDeviceCustomParam(ArrayList<ParamBean> deviceCustomParam) {
        this.deviceCustomParam = deviceCustomParam;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public long getEnableTime() {
        return enableTime;
    }

    public void setEnableTime(long enableTime) {
        this.enableTime = enableTime;
    }

    public boolean isIfSmartDevice() {
        return ifSmartDevice;
    }

    public void setIfSmartDevice(boolean ifSmartDevice) {
        this.ifSmartDevice = ifSmartDevice;
    }

    public String getInstallAddress() {
        return installAddress;
    }

    public void setInstallAddress(String installAddress) {
        this.installAddress = installAddress;
    }

    public long getWarrantyTime() {
        return warrantyTime;
    }

    public void setWarrantyTime(long warrantyTime) {
        this.warrantyTime = warrantyTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getIfExceptionOnlineStatus() {
        return ifExceptionOnlineStatus;
    }

    public void setIfExceptionOnlineStatus(int ifExceptionOnlineStatus) {
        this.ifExceptionOnlineStatus = ifExceptionOnlineStatus;
    }
}
