// Stand-in for the SDK's device (com.tuya.smart.sdk.bean.DeviceBean), as the device cache hands it out.
package com.tuya.smart.sdk.bean;

public class DeviceBean {
    private final String devId;
    private final String name;
    private final String productId;

    public DeviceBean(String devId, String name, String productId) {
        this.devId = devId;
        this.name = name;
        this.productId = productId;
    }

    public String getDevId() {
        return devId;
    }

    public String getName() {
        return name;
    }

    public String getProductId() {
        return productId;
    }

    private boolean isOnline = true;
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

    public boolean getIsShare() {
        return false;
    }

    public String getUuid() {
        return devId;
    }

    /** No schema is known for the stand-in devices. */
    public java.util.Map<String, com.tuya.smart.android.device.bean.SchemaBean> getSchemaMap() {
        return null;
    }

    public String getMeshId() {
        return null;
    }

    public String getNodeId() {
        return null;
    }
}
