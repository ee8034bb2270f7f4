// Stand-in for the vendor toast helper known by its short name (com.tuya.smart.utils.w): a plain toast.
package com.tuya.smart.utils;

import android.content.Context;
import android.widget.Toast;

public final class w {
    private w() {
    }

    public static void d(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
