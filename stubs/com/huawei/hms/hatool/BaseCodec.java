// Stand-in for the phone maker's analytics SDK (com.huawei.hms.hatool.BaseCodec): no value is stored
// for any app id and channel here.
package com.huawei.hms.hatool;

import android.content.Context;

public abstract class BaseCodec {
    public static String getSecureValue(Context context, String appId, String channel) {
        return "";
    }

    public static String getStoredValue(Context context, String appId, String channel) {
        return "";
    }
}
