// Stand-in for the phone maker's analytics SDK (com.huawei.hms.hatool.SdkContext): no app id is configured.
package com.huawei.hms.hatool;

public final class SdkContext {
    private static final SdkContext INSTANCE = new SdkContext();

    public static SdkContext getInstance() {
        return INSTANCE;
    }

    public String getAppId() {
        return "";
    }
}
