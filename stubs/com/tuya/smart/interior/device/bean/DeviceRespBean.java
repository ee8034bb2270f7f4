// Stand-in for the SDK's device record (com.tuya.smart.interior.device.bean.DeviceRespBean).
package com.tuya.smart.interior.device.bean;

public class DeviceRespBean {
    private String devId;
    private String name;
    private String productId;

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
}
