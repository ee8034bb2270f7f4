/*
 * Reads display facts through the activity's window and resources. getRealMetrics gives the full
 * physical display, while getMetrics gives only the area left to the app.
 */
package com.tuya.smart.splash.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/** Screen facts for the splash ad: screen size, navigation bar height, whether a navigation bar is shown. */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static int[] getScreenSize(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics include the system bars, so width and height are those of the whole
        // display.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static int getNavigationBarHeight(Activity activity) {
        // Looks up the platform dimension by name. A zero id means the resource is absent, and the
        // height is then reported as 0.
        int id = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id == 0 ? 0 : activity.getResources().getDimensionPixelSize(id);
    }

    public static boolean hasNavigationBar(Activity activity) {
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics shown = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        activity.getWindowManager().getDefaultDisplay().getMetrics(shown);
        // A bar is assumed when the real height exceeds the usable height, e.g. 2400 against 2280
        // px.
        return real.heightPixels > shown.heightPixels;
    }
}
