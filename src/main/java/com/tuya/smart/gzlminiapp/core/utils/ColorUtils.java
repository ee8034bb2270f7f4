package com.tuya.smart.gzlminiapp.core.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;

/**
 * Colours a mini-app names in its config (#RGB, #RRGGBB, #AARRGGBB or a colour name).
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** Transparent when the text is empty or no colour. */
    public static int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.TRANSPARENT;
        }
        String text = color.trim();
        if (text.length() == 4 && text.startsWith("#")) {
            text = "#" + text.charAt(1) + text.charAt(1) + text.charAt(2) + text.charAt(2) + text.charAt(3) + text.charAt(3);
        }
        try {
            return Color.parseColor(text);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    /** Normal colour, and the selected one for a checked item. */
    public static ColorStateList stateColorList(int normal, int selected) {
        return new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}}, new int[]{selected, normal});
    }
}
