// Stand-in for the vendor UI-spec density helper (com.tuya.smart.uispecs.component.util.DensityUtils): dp to pixels;
// isWideScreen = the screen is at least 600dp wide.
package com.tuya.smart.uispecs.component.util;

import android.content.Context;

public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return com.tuya.smart.utils.DensityUtils.dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int a(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static boolean isWideScreen(Context context) {
        return context.getResources().getConfiguration().screenWidthDp >= 600;
    }
}
