// Stand-in for the vendor toast helper under its short name (com.tuya.smart.utils.w): c(context, text id),
// b(context, text) and d(context, text) show the text as a toast.
package com.tuya.smart.utils;

import android.content.Context;
import android.widget.Toast;

public final class w {
    private w() {
    }

    public static void c(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void b(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void d(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
