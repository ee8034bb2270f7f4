// Stand-in for the vendor utils' loading indicator under its short name (com.tuya.smart.utils.n):
// e(context, text) shows it, c() hides it; it only records whether loading is shown.
package com.tuya.smart.utils;

import android.content.Context;

public final class n {
    private static boolean showing;

    private n() {
    }

    public static void e(Context context, String text) {
        showing = true;
    }

    public static void c() {
        showing = false;
    }

    public static boolean isShowing() {
        return showing;
    }
}
