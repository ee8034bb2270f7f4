// Stand-in for the vendor stencil display helper (com.syteno.stencil.utils.DisplayUtils): isPadMode() = the app
// runs in its tablet layout (never in this build); getScreenSize = {width, height} in pixels.
package com.syteno.stencil.utils;

import android.content.Context;

import com.tuya.smart.uispecs.component.util.ScreenUtils;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static boolean isPadMode() {
        return false;
    }

    public static int[] getScreenSize(Context context) {
        return new int[]{ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context)};
    }
}
