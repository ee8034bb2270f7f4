// Stand-in for the vendor status bar helper (com.tuya.smart.utils.StatusBarUtil).
package com.tuya.smart.utils;

import android.app.Activity;

public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    public static void setStatusBarColor(Activity activity, int color, boolean fitsSystemWindows, boolean darkText) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static String format(String format, Object... args) {
        return String.format(format, args);
    }

    /** A time in milliseconds in the given date pattern. */
    public static String formatTime(long time, String pattern) {
        return new java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault()).format(new java.util.Date(time));
    }

    public static String format(long time, String pattern) {
        return formatTime(time, pattern);
    }

    public static String b(long time, String pattern) {
        return formatTime(time, pattern);
    }

    public static void setColor(Activity activity, int color, boolean fitsSystemWindows, boolean darkText) {
        setStatusBarColor(activity, color, fitsSystemWindows, darkText);
    }
}
