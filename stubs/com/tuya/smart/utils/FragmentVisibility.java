// Stand-in for the vendor utils class that the chooser calls for dp2px (called members only).
package com.tuya.smart.utils;

import android.content.Context;

public class FragmentVisibility {
    public static int dp2px(Context context, float dp) {
        return DensityUtils.dpToPx(context, dp);
    }
}
