package com.tuya.smart.gzlminiapp.core.bean;

/**
 * A version of the mini-app JS framework (base library).
 */
public class MiniAppFrameworkInfo {
    private String jssdkVersion;

    public String getJssdkVersion() {
        return jssdkVersion;
    }

    public void setJssdkVersion(String jssdkVersion) {
        this.jssdkVersion = jssdkVersion;
    }
}
