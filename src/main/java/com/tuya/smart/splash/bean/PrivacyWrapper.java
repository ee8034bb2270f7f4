/*
 * Holds four agreement page addresses that are filled through the setters and read through the
 * getters. Nothing here checks an address, and any address the answer leaves out stays null. A
 * reader must therefore handle a null address before it opens a page.
 */
package com.tuya.smart.splash.bean;

/** The agreement pages the cloud names (API tuya.m.app.smart.privacy.setting). */
public class PrivacyWrapper {
    /**
     * Each address stays null until its setter runs, so a page can be missing even after the
     * wrapper exists.
     */
    private String privacyUrl;
    private String serviceUrl;
    private String thirdSdkUrl;
    private String childPrivacyUrl;

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public String getThirdSdkUrl() {
        return thirdSdkUrl;
    }

    public void setThirdSdkUrl(String thirdSdkUrl) {
        this.thirdSdkUrl = thirdSdkUrl;
    }

    public String getChildPrivacyUrl() {
        return childPrivacyUrl;
    }

    public void setChildPrivacyUrl(String childPrivacyUrl) {
        this.childPrivacyUrl = childPrivacyUrl;
    }
}
