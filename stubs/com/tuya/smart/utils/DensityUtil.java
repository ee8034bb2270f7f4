// Stand-in for the vendor density helper (com.tuya.smart.utils.DensityUtil).
package com.tuya.smart.utils;

import android.content.Context;

public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
