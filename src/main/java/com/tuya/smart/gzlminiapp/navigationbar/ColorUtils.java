package com.tuya.smart.gzlminiapp.navigationbar;

/**
 * Colours of the bars of a mini-app screen, as the container reads them.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static int parseColor(String color) {
        return com.tuya.smart.gzlminiapp.core.utils.ColorUtils.parseColor(color);
    }
}
