// Stand-in for the SDK's panel description of a product (com.tuya.smart.sdk.bean.UiInfo), as the cloud sends it.
package com.tuya.smart.sdk.bean;

public class UiInfo {
    private String ui;
    private String appRnVersion;

    public String getUi() {
        return ui;
    }

    public void setUi(String ui) {
        this.ui = ui;
    }

    public String getAppRnVersion() {
        return appRnVersion;
    }

    public void setAppRnVersion(String appRnVersion) {
        this.appRnVersion = appRnVersion;
    }
}
