package com.tuya.smart.property.scan.bean;

/**
 * What a sign-in QR code is for.
 */
public class QrCodeInfoBean {
    private String bizType;

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }
}
