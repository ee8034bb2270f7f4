// Stand-in for the SDK's DisplayUtils (com.tuya.smart.base.utils): dp to px.
package com.tuya.smart.base.utils;

import android.content.Context;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dip2px(Context context, float dp) {
        return com.tuya.smart.utils.DensityUtils.dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }
}
