/*
 * Copies four colour ids from this package's R class into same-named constants, so the butler-help
 * screens read them through ButlerHelpColors.
 */
package com.tuya.property.help.biz;

/**
 * Colours of the butler-help screens.
 */
public final class ButlerHelpColors {
    public static final int black = R.color.black;
    public static final int white = R.color.white;
    public static final int ty_theme_color_m2 = R.color.ty_theme_color_m2;
    public static final int ty_theme_color_b6_2_n3 = R.color.ty_theme_color_b6_2_n3;

    private ButlerHelpColors() {
    }
}
