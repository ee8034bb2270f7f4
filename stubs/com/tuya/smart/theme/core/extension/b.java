// Stand-in for the vendor theme kit's colour extensions under their short name
// (com.tuya.smart.theme.core.extension.b): a(color, alpha) is the colour with its alpha scaled by alpha (0..1).
package com.tuya.smart.theme.core.extension;

import android.graphics.Color;

public final class b {
    private b() {
    }

    public static int a(int color, float alpha) {
        return Color.argb(Math.round(Color.alpha(color) * alpha), Color.red(color), Color.green(color), Color.blue(color));
    }
}
