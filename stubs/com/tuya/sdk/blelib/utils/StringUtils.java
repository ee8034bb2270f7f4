// Stand-in for the BLE SDK's string helper (com.tuya.sdk.blelib.utils.StringUtils).
package com.tuya.sdk.blelib.utils;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNotBlank(String text) {
        return text != null && text.trim().length() > 0;
    }
}
