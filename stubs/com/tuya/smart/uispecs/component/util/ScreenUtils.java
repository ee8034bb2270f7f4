// Stand-in for the vendor UI-spec screen helper (com.tuya.smart.uispecs.component.util.ScreenUtils): the screen's
// size in pixels.
package com.tuya.smart.uispecs.component.util;

import android.content.Context;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
