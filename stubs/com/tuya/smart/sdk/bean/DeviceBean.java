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

    private ProductBean productBean;
    private java.util.Map<String, Object> dps;

    /** A device with its product (schema) and DP values. */
    public DeviceBean(String devId, String name, String productId, ProductBean productBean, java.util.Map<String, Object> dps) {
        this(devId, name, productId);
        this.productBean = productBean;
        this.dps = dps;
    }

    public ProductBean getProductBean() {
        return productBean;
    }

    public java.util.Map<String, Object> getDps() {
        return dps;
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
}
