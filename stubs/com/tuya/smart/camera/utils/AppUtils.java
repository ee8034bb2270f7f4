// Stand-in for the camera SDK's context holder (com.tuya.smart.camera.utils.AppUtils).
package com.tuya.smart.camera.utils;

import android.content.Context;

import com.tuya.smart.sdk.TuyaSdk;

public final class AppUtils {
    private AppUtils() {
    }

    public static Context getContext() {
        return TuyaSdk.getApplication();
    }
}
