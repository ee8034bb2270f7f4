// Stand-in for the vendor display helper (com.tuya.smart.utils.DisplayUtils).
package com.tuya.smart.utils;

import android.content.Context;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dpToPx(context, dp);
    }
}
