/*
 * Re-exports two color resource ids of this module as plain constants.
 */
package com.tuya.community.common.custom;

public final class ThemeColor {
    public static final int ty_theme_color_b1_n3 = R.color.ty_theme_color_b1_n3;
    public static final int ty_theme_color_m1 = R.color.ty_theme_color_m1;
}
