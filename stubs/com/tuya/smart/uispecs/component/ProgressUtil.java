// Stand-in for the vendor UI kit's loading indicator (com.tuya.smart.uispecs.component.ProgressUtil): it only
// records whether loading is shown.
package com.tuya.smart.uispecs.component;

import android.content.Context;

public final class ProgressUtil {
    private static boolean showing;

    private ProgressUtil() {
    }

    public static void showLoading(Context context) {
        showing = true;
    }

    public static void hideLoading() {
        showing = false;
    }

    public static boolean isShowing() {
        return showing;
    }
}
