// Stand-in for the SDK's device (com.tuya.smart.sdk.bean.DeviceBean), as the device cache hands it out; a bean
// that fastjson reads and writes (the panel caller copies it by a JSON round trip).
package com.tuya.smart.sdk.bean;

public class DeviceBean {
    public String devId;
    private String name;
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

    public DeviceBean() {
    }

    public DeviceBean(String devId, String name, String productId) {
        this.devId = devId;
        this.name = name;
        this.productId = productId;
    }

    private java.util.Map<String, Object> dps;

    /** A device with its product (schema) and DP values. */
    public DeviceBean(String devId, String name, String productId, ProductBean productBean, java.util.Map<String, Object> dps) {
        this(devId, name, productId);
        this.productBean = productBean;
        this.dps = dps;
    }

    public java.util.Map<String, Object> getDps() {
        return dps;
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

    public boolean getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(boolean isOnline) {
        this.isOnline = isOnline;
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
}
