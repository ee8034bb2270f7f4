// Stand-in for the vendor size helper (com.tuya.smart.utils.DensityUtils).
// The one dp-to-px helper: the other size stand-ins hand on to it.
package com.tuya.smart.utils;

import android.content.Context;

public final class DensityUtils {
    public static float dpToPxFloat(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dpToPxFloat(context, dp));
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }
}
