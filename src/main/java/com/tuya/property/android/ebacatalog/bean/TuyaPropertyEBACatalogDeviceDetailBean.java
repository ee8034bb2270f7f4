/*
 * Holds the catalog detail of one device: its identity, brand, addresses, catalog path and part
 * names, custom parameters, status values, enable and warranty times, and a smart-device flag.
 * Every field is a plain stored value with a getter and setter, and nothing is computed. Related
 * fields such as deviceCatalogPath and deviceCatalogPartNameList agree only if whoever sets them
 * keeps them consistent.
 */
package com.tuya.property.android.ebacatalog.bean;

import java.util.List;

public class TuyaPropertyEBACatalogDeviceDetailBean {
    private String brand;
    /**
     * detailAddress and installAddress are two separate fields, each set on its own.
     */
    private String detailAddress;
    private String deviceCatalogId;
    /**
     * The setter keeps the list reference it is given and the getter hands the same reference
     * back, so edits to that list show here; null until set.
     */
    private List<String> deviceCatalogPartNameList;
    private String deviceCatalogPath;
    /**
     * Entries are TuyaPropertyEBACatalogDeviceCustomParamBean objects even though the field name
     * ends in NameList; the list is stored by reference and is null until set.
     */
    private List<TuyaPropertyEBACatalogDeviceCustomParamBean> deviceCustomParamNameList;
    private String deviceId;
    private String deviceName;
    private int deviceStatus;
    /**
     * The enable and warranty times are longs with no unit fixed here; unset, they read 0.
     */
    private long enableTime;
    /**
     * Held as an int, unlike the boolean ifException in TuyaPropertyEBAMonitorDeviceDetail, so
     * callers compare numbers rather than test a flag; unset, it reads 0.
     */
    private int ifExceptionOnlineStatus;
    private String installAddress;
    private long warrantyTime;
    /**
     * Reads false until set, so an unset value looks the same as an explicit false.
     */
    private boolean ifSmartDevice;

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

    public List<TuyaPropertyEBACatalogDeviceCustomParamBean> getDeviceCustomParamNameList() {
        return deviceCustomParamNameList;
    }

    public void setDeviceCustomParamNameList(List<TuyaPropertyEBACatalogDeviceCustomParamBean> deviceCustomParamNameList) {
        this.deviceCustomParamNameList = deviceCustomParamNameList;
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

    public int getIfExceptionOnlineStatus() {
        return ifExceptionOnlineStatus;
    }

    public void setIfExceptionOnlineStatus(int ifExceptionOnlineStatus) {
        this.ifExceptionOnlineStatus = ifExceptionOnlineStatus;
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

    public boolean isIfSmartDevice() {
        return ifSmartDevice;
    }

    public void setIfSmartDevice(boolean ifSmartDevice) {
        this.ifSmartDevice = ifSmartDevice;
    }
}
