// Stand-in for the vendor dynamic theme resources (com.tuya.smart.theme.dynamic.resource.DynamicResources):
// colours come from the styled attributes as given, with no theme override.
package com.tuya.smart.theme.dynamic.resource;

import android.content.res.TypedArray;

public final class DynamicResources {
    private DynamicResources() {
    }

    public static int getColor(TypedArray array, int index, int defaultColor) {
        return array.getColor(index, defaultColor);
    }
}
