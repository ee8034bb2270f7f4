// Stand-in for the vendor UI-kit drawable colour helper (com.tuya.smart.uispecs.component.util.DrawableColorUtil):
// setColor tints a drawable with one colour.
package com.tuya.smart.uispecs.component.util;

import android.graphics.drawable.Drawable;

public class DrawableColorUtil {
    public static void setColor(Drawable drawable, int color) {
        if (drawable != null) {
            DrawableUtils.setTint(drawable.mutate(), color);
        }
    }
}
