// Stand-in for the SDK's device (com.tuya.smart.sdk.bean.DeviceBean), as the device cache hands it out; the BLE
// stand-ins fill the Bluetooth fields from <cloud.data>/ble_devices.json (ble.standin.BleDevices).
package com.tuya.smart.sdk.bean;

import com.tuya.smart.home.sdk.bean.DeviceBizPropBean;

import java.util.Map;

public class DeviceBean {
    public String devId;
    private String name;
    private String productId;
    private String parentId;
    private String nodeId;
    private String localKey;
    private String schema;
    private String pv;
    private String iconUrl;
    private String panelConfig;
    private long time;
    private boolean bluetooth;
    private boolean virtual;
    private boolean beacon;
    private Boolean isOnline;
    private Boolean isShare;
    private ProductBean productBean;
    private DeviceBizPropBean deviceBizPropBean;
    private Map<String, Object> meta;
    private Map<String, Object> dps;
    private Map<String, String> dpCodes;

    public DeviceBean() {
    }

    public DeviceBean(String devId, String name, String productId) {
        this.devId = devId;
        this.name = name;
        this.productId = productId;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getLocalKey() {
        return localKey;
    }

    public void setLocalKey(String localKey) {
        this.localKey = localKey;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public String getPv() {
        return pv;
    }

    public void setPv(String pv) {
        this.pv = pv;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getPanelConfig() {
        return panelConfig;
    }

    public void setPanelConfig(String panelConfig) {
        this.panelConfig = panelConfig;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isBluetooth() {
        return bluetooth;
    }

    public void setBluetooth(boolean bluetooth) {
        this.bluetooth = bluetooth;
    }

    public boolean isVirtual() {
        return virtual;
    }

    public boolean isBeacon() {
        return beacon;
    }

    public void setBeacon(boolean beacon) {
        this.beacon = beacon;
    }

    public Boolean getIsOnline() {
        return isOnline != null && isOnline;
    }

    public void setIsOnline(Boolean isOnline) {
        this.isOnline = isOnline;
    }

    public Boolean getIsShare() {
        return isShare;
    }

    public void setIsShare(Boolean isShare) {
        this.isShare = isShare;
    }

    public ProductBean getProductBean() {
        return productBean;
    }

    public void setProductBean(ProductBean productBean) {
        this.productBean = productBean;
    }

    public DeviceBizPropBean getDeviceBizPropBean() {
        return deviceBizPropBean;
    }

    public void setDeviceBizPropBean(DeviceBizPropBean deviceBizPropBean) {
        this.deviceBizPropBean = deviceBizPropBean;
    }

    public Map<String, Object> getMeta() {
        return meta;
    }

    public void setMeta(Map<String, Object> meta) {
        this.meta = meta;
    }

    public Map<String, Object> getDps() {
        return dps;
    }

    public void setDps(Map<String, Object> dps) {
        this.dps = dps;
    }

    public Map<String, String> getDpCodes() {
        return dpCodes;
    }

    public void setDpCodes(Map<String, String> dpCodes) {
        this.dpCodes = dpCodes;
    }
}
