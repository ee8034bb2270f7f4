package com.tuya.smart.splash.util;

import android.content.Context;

/** Network state for the splash ad download. */
public final class NetworkUtil {
    private NetworkUtil() {
    }

    public static boolean isAvailable(Context context) {
        return com.tuya.smart.android.common.utils.NetworkUtil.networkAvailable(context);
    }
}
