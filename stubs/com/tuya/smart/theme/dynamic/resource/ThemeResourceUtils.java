// Stand-in for the vendor theme's resource helper (com.tuya.smart.theme.dynamic.resource.ThemeResourceUtils):
// getColor reads a colour attribute (the theme's dynamic colours are not in this build).
package com.tuya.smart.theme.dynamic.resource;

import android.content.res.TypedArray;

public final class ThemeResourceUtils {
    private ThemeResourceUtils() {
    }

    public static int getColor(TypedArray typedArray, int index, int defValue) {
        return typedArray.getColor(index, defValue);
    }
}
