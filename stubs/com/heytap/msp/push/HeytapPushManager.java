// Stand-in for a phone maker's push SDK (com.heytap.msp.push.HeytapPushManager): not served; the phone does not
// support it, so registering answers a failure code.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public final class HeytapPushManager {
    private HeytapPushManager() {
    }

    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush() {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        callback.onRegister(-1, null);
    }

    public static void unRegister() {
    }

    public static void openNotificationSettings() {
    }

    public static void requestNotificationPermission() {
    }
}
