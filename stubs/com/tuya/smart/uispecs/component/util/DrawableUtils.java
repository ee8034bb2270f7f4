// Stand-in for the vendor UI-spec drawable helper (com.tuya.smart.uispecs.component.util.DrawableUtils).
package com.tuya.smart.uispecs.component.util;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableUtils {
    public static void setTint(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }

    public static void tint(Drawable drawable, int color) {
        setTint(drawable, color);
    }

    /** A tinted copy of the drawable. */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        Drawable tinted = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(tinted, color);
        return tinted;
    }
}
