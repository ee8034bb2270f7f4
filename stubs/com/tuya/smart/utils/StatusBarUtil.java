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
}
