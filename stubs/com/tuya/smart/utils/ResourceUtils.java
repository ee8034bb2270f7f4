// Stand-in for the vendor resource helper (com.tuya.smart.utils.ResourceUtils): getColor reads a colour resource.
package com.tuya.smart.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }
}
