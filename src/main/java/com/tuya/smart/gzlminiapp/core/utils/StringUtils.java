package com.tuya.smart.gzlminiapp.core.utils;

/**
 * String helpers of the mini-app container.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Makes a text safe as one path segment: separators and dots-only names are replaced. */
    public static String sanitize(String text) {
        if (text == null) {
            return "";
        }
        String safe = text.replaceAll("[\\\\/:*?\"<>|\\s]", "_");
        return safe.matches("\\.+") ? safe.replace('.', '_') : safe;
    }
}
