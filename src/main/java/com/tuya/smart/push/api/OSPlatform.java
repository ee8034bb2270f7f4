/*
 * Normalizes the device manufacturer name so it can be compared with the lowercase PLATFORM_*
 * constants.
 */
package com.tuya.smart.push.api;

import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

public class OSPlatform {
    public static final String PLATFORM_HUAWEI = "huawei";
    public static final String PLATFORM_XIAOMI = "xiaomi";
    public static final String PLATFORM_MEIZU = "meizu";
    public static final String PLATFORM_OPPO = "oppo";
    public static final String PLATFORM_VIVO = "vivo";
    public static final String PLATFORM_HONOR = "honor";

    /**
     * Trims and lowercases with Locale.ROOT, so " HUAWEI" becomes "huawei" whatever the device
     * locale. A null or empty value is returned unchanged.
     */
    public static String getPlatform() {
        String mode = Build.MANUFACTURER;
        if (!TextUtils.isEmpty(mode)) {
            mode = mode.trim().toLowerCase(Locale.ROOT);
        }

        return mode;
    }
}
