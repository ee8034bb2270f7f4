/*
 * An immutable pair of a mini-app id and version, set once in the constructor; nothing checks
 * either for null.
 */
package com.tuya.smart.gzlminiapp.core.event;

/** A mini-app whose page has loaded. */
public class MiniAppOpenModel {
    private final String appId;
    private final String appVersion;

    public MiniAppOpenModel(String appId, String appVersion) {
        this.appId = appId;
        this.appVersion = appVersion;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppVersion() {
        return appVersion;
    }
}
