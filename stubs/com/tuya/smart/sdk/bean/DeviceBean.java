// Stand-in for the SDK's device (com.tuya.smart.sdk.bean.DeviceBean), as the device cache hands it out.
package com.tuya.smart.sdk.bean;

public class DeviceBean {
    public final String devId;
    private final String name;
    public final String productId;
    /** When the product's texts last changed (read by the mini-app language step). */
    public long i18nTime;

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
}
