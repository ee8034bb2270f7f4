// Stand-in for a phone maker's push SDK client (com.xiaomi.mipush.sdk.MiPushClient): not served; registering
// does nothing (no such push service here).
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {
    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static void unregisterPush(Context context) {
    }
}
