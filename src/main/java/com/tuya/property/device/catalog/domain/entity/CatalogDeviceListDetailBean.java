/*
 * Carries one device row of an archive page: name, ids, catalog path, status, exception flag and
 * install address. The fields are plain, with a getter and setter each and no validation.
 */
package com.tuya.property.device.catalog.domain.entity;

/**
 * One device of a page of the device archive.
 */
public class CatalogDeviceListDetailBean {
    /**
     * Held as received, with no translation in this class. It is null until set.
     */
    private String deviceCatalogPathCN;
    private String deviceConfigId;
    private String deviceName;
    private String deviceId;
    /**
     * A raw int status. Its meaning is not decided here, and it defaults to 0.
     */
    private int deviceStatus;
    /**
     * A boolean separate from deviceStatus, so a row can carry both an exception flag and any
     * status code. It is false until set.
     */
    private boolean ifException;
    private String installAddress;

    public String getDeviceCatalogPathCN() {
        return deviceCatalogPathCN;
    }

    public void setDeviceCatalogPathCN(String deviceCatalogPathCN) {
        this.deviceCatalogPathCN = deviceCatalogPathCN;
    }

    public String getDeviceConfigId() {
        return deviceConfigId;
    }

    public void setDeviceConfigId(String deviceConfigId) {
        this.deviceConfigId = deviceConfigId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public boolean isIfException() {
        return ifException;
    }

    public void setIfException(boolean ifException) {
        this.ifException = ifException;
    }

    public String getInstallAddress() {
        return installAddress;
    }

    public void setInstallAddress(String installAddress) {
        this.installAddress = installAddress;
    }
}
