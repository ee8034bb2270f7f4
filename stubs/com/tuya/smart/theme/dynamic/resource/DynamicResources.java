// Stand-in for the vendor theme kit (com.tuya.smart.theme.dynamic.resource.DynamicResources): reads a styled attribute,
// with no theme switching.
package com.tuya.smart.theme.dynamic.resource;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public final class DynamicResources {
    private DynamicResources() {
    }

    public static int getColor(TypedArray array, int index, int defValue) {
        return array.getColor(index, defValue);
    }

    public static int getDimensionPixelSize(TypedArray array, int index, int defValue) {
        return array.getDimensionPixelSize(index, defValue);
    }

    public static Drawable getDrawable(TypedArray array, int index) {
        return array.getDrawable(index);
    }
}
