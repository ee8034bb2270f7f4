// Stand-in for the vendor stencil display helper (com.syteno.stencil.utils.DisplayUtils): isPadMode() = the app
// runs in its tablet layout (never in this build); getScreenSize = {width, height} in pixels.
package com.syteno.stencil.utils;

import android.content.Context;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static boolean isPadMode() {
        return false;
    }

    public static int[] getScreenSize(Context context) {
        return new int[]{context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels};
    }
}
