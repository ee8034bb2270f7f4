/*
 * Copies seven colour ids from this package's R class into same-named constants: four plain theme
 * colours and the alpha_20 variants of m1, m2 and m3. Unlike those three, m5 has no alpha_20
 * constant here.
 */
package com.tuya.property.eventcenter.view;

/**
 * Colour ids for the event centre's levels and statuses.
 */
public final class ThemeColors {
    public static final int ty_theme_color_m1 = R.color.ty_theme_color_m1;
    public static final int ty_theme_color_m2 = R.color.ty_theme_color_m2;
    public static final int ty_theme_color_m3 = R.color.ty_theme_color_m3;
    public static final int ty_theme_color_m5 = R.color.ty_theme_color_m5;
    public static final int ty_theme_color_m1_alpha_20 = R.color.ty_theme_color_m1_alpha_20;
    public static final int ty_theme_color_m2_alpha_20 = R.color.ty_theme_color_m2_alpha_20;
    public static final int ty_theme_color_m3_alpha_20 = R.color.ty_theme_color_m3_alpha_20;

    private ThemeColors() {
    }
}
