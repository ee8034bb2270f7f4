// Stand-in for the vendor UI kit's colour-list helper (com.tuya.smart.widget.utils.ColorStateListUtils):
// the first colour for the normal state, the second (when given) for the pressed state; null when
// neither is given.
package com.tuya.smart.widget.utils;

import android.content.res.ColorStateList;

public final class ColorStateListUtils {
    private ColorStateListUtils() {
    }

    public static ColorStateList create(int normalColor, int pressedColor) {
        if (normalColor == 0 && pressedColor == 0) {
            return null;
        }
        if (pressedColor == 0) {
            return ColorStateList.valueOf(normalColor);
        }
        return new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {}}, new int[]{pressedColor, normalColor});
    }
}
