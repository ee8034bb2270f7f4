// Stand-in for the SDK's device (com.tuya.smart.sdk.bean.DeviceBean), as the device cache hands it out; a bean
// that fastjson reads and writes (the panel caller copies it by a JSON round trip). The BLE stand-ins fill the
// Bluetooth fields from <cloud.data>/ble_devices.json (ble.standin.BleDevices).
package com.tuya.smart.sdk.bean;

import com.tuya.smart.home.sdk.bean.DeviceBizPropBean;

import java.util.Map;

public class DeviceBean {
    public String devId;
    public String name;
    public String productId;
    /** When the product's texts last changed (read by the mini-app language step). */
    public long i18nTime;
    private boolean isOnline;
    private boolean bleMesh;
    private boolean supportGroup;
    private String meshId;
    private String nodeId;
    private String appRnVersion;
    private ProductBean productBean;
    private String parentId;
    private String localKey;
    private String schema;
    private String pv;
    private String iconUrl;
    private String panelConfig;
    private long time;
    private boolean bluetooth;
    private boolean virtual;
    private boolean beacon;
    private Boolean isShare;
    private DeviceBizPropBean deviceBizPropBean;
    private com.tuya.smart.android.hardware.bean.HgwBean hgwBean;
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

    /** A device with its product (schema) and DP values. */
    public DeviceBean(String devId, String name, String productId, ProductBean productBean, java.util.Map<String, Object> dps) {
        this(devId, name, productId);
        this.productBean = productBean;
        this.dps = dps;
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

    private String parentDevId;

    public boolean getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }

    public String getParentDevId() {
        return parentDevId;
    }

    public void setParentDevId(String parentDevId) {
        this.parentDevId = parentDevId;
    }

    public String getUuid() {
        return devId;
    }

    /** No schema is known for the stand-in devices. */
    public java.util.Map<String, com.tuya.smart.android.device.bean.SchemaBean> getSchemaMap() {
        return null;
    }

    public boolean isBleMesh() {
        return bleMesh;
    }

    public void setBleMesh(boolean bleMesh) {
        this.bleMesh = bleMesh;
    }

    public boolean isSupportGroup() {
        return supportGroup;
    }

    public void setSupportGroup(boolean supportGroup) {
        this.supportGroup = supportGroup;
    }

    public String getMeshId() {
        return meshId;
    }

    public void setMeshId(String meshId) {
        this.meshId = meshId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getAppRnVersion() {
        return appRnVersion;
    }

    public void setAppRnVersion(String appRnVersion) {
        this.appRnVersion = appRnVersion;
    }

    /** The device's product; a new empty one when none was given. */
    public ProductBean getProductBean() {
        if (productBean == null) {
            productBean = new ProductBean();
        }
        return productBean;
    }

    public void setProductBean(ProductBean productBean) {
        this.productBean = productBean;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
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

    public Boolean getIsShare() {
        return isShare;
    }

    public void setIsShare(Boolean isShare) {
        this.isShare = isShare;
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

    private Map<String, Object> skills;
    private String uiName;

    public Map<String, Object> getSkills() {
        return skills;
    }

    public String getUiName() {
        return uiName;
    }

    /** The gateway announcement of the device (its firmware version); none for a device that is no gateway. */
    public com.tuya.smart.android.hardware.bean.HgwBean getHgwBean() {
        return hgwBean;
    }

    public void setHgwBean(com.tuya.smart.android.hardware.bean.HgwBean hgwBean) {
        this.hgwBean = hgwBean;
    }
}
