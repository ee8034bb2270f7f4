package com.syteno.stencil.utils;

import android.content.res.Configuration;

import com.tuya.smart.api.MicroContext;

/** Device facts. */
public final class DeviceUtil {
    private DeviceUtil() {
    }

    /** A tablet: the screen's smallest width is at least 600dp. */
    public static boolean isPad() {
        Configuration configuration = MicroContext.getApplication().getResources().getConfiguration();
        return configuration.smallestScreenWidthDp >= 600;
    }
}
