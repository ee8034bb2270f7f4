// Stand-in for the vendor UI-spec tint helper (com.tuya.smart.uispecs.component.util.DrawableTintUtil): puts the
// compound drawables (left, top, right, bottom) on a text view, tinted.
package com.tuya.smart.uispecs.component.util;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableTintUtil {
    private DrawableTintUtil() {
    }

    public static void setCompoundDrawablesWithTint(TextView view, Drawable[] drawables, ColorStateList tint) {
        Drawable[] tinted = new Drawable[4];
        for (int i = 0; i < 4 && i < drawables.length; i++) {
            if (drawables[i] != null) {
                tinted[i] = DrawableCompat.wrap(drawables[i].mutate());
                DrawableCompat.setTintList(tinted[i], tint);
            }
        }
        view.setCompoundDrawablesWithIntrinsicBounds(tinted[0], tinted[1], tinted[2], tinted[3]);
    }
}
