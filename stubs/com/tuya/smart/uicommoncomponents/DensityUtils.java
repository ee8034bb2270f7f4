// Stand-in for the vendor UI size helper (com.tuya.smart.uicommoncomponents.DensityUtils, a Kotlin object).
package com.tuya.smart.uicommoncomponents;

import android.content.Context;

public final class DensityUtils {
    public static final DensityUtils INSTANCE = new DensityUtils();

    private DensityUtils() {
    }

    public float dpToPx(float dp, Context context) {
        return com.tuya.smart.utils.DensityUtils.dpToPxFloat(context, dp);
    }

    public float dpToPixWidth(float dp, Context context) {
        return dpToPx(dp, context);
    }
}
