/*
 * Holds one device row of a paged device list; TuyaPropertyEBADevicePageModel holds a list of
 * these rows. Each row has a catalog path, config id, device id, name, numeric status, install
 * address and an exception flag.
 */
package com.tuya.property.android.ebachart.bean;

public class TuyaPropertyEBADeviceItemModel {
    /**
     * The path String is stored as given, and this class does not split it.
     */
    private String deviceCatalogPathCN;
    private String deviceConfigId;
    private String deviceId;
    private String deviceName;
    /**
     * deviceStatus and ifException are independent, and neither is derived from the other; unset,
     * they read 0 and false.
     */
    private int deviceStatus;
    private String installAddress;
    private boolean ifException;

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

    public String getInstallAddress() {
        return installAddress;
    }

    public void setInstallAddress(String installAddress) {
        this.installAddress = installAddress;
    }

    public boolean isIfException() {
        return ifException;
    }

    public void setIfException(boolean ifException) {
        this.ifException = ifException;
    }
}
