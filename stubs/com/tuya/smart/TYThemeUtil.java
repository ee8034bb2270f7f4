// Stand-in for the vendor theme helper (com.tuya.smart.TYThemeUtil): dp to pixels.
package com.tuya.smart;

import android.content.Context;

public final class TYThemeUtil {
    private TYThemeUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return com.tuya.smart.utils.DensityUtils.dpToPx(context, dp);
    }

    public static int dp2px(Context context, int dp) {
        return dp2px(context, (float) dp);
    }
}
