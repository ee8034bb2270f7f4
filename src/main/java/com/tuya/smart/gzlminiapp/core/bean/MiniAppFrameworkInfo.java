/*
 * Plain holder of a framework version, its fetch address and three check strings, set and read
 * with no checks or defaults, so each field stays null until its setter runs.
 */
package com.tuya.smart.gzlminiapp.core.bean;

/**
 * A version of the mini-app JS framework (base library): where to fetch it and its check data.
 */
public class MiniAppFrameworkInfo {
    private String jssdkVersion;
    private String jssdkUrl;
    /**
     * These three check strings have the same names as the fields of CheckInfo but are held flat
     * here, not in a nested object.
     */
    private String publicKey;
    private String randomNumber;
    private String sign;

    public String getJssdkVersion() {
        return jssdkVersion;
    }

    public void setJssdkVersion(String jssdkVersion) {
        this.jssdkVersion = jssdkVersion;
    }

    public String getJssdkUrl() {
        return jssdkUrl;
    }

    public void setJssdkUrl(String jssdkUrl) {
        this.jssdkUrl = jssdkUrl;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getRandomNumber() {
        return randomNumber;
    }

    public void setRandomNumber(String randomNumber) {
        this.randomNumber = randomNumber;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
