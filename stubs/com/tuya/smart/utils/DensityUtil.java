// Stand-in for the vendor density helper (com.tuya.smart.utils.DensityUtil).
package com.tuya.smart.utils;

import android.content.Context;

public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return DensityUtils.dpToPx(context, dp);
    }
}
