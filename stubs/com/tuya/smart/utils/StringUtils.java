// Stand-in for the vendor string helper (com.tuya.smart.utils.StringUtils).
package com.tuya.smart.utils;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }
}
