// Stand-in for the vendor size helper (com.tuya.smart.utils.DensityUtils).
package com.tuya.smart.utils;

import android.content.Context;

public final class DensityUtils {
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }
}
