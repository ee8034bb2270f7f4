package com.tuya.property.visitors.view;

/** R.color names that this package reads under the name ColorRes. */
public final class ColorRes {
    public static final int ty_theme_color_b2_n3 = R.color.ty_theme_color_b2_n3;
    public static final int ty_theme_color_m1 = R.color.ty_theme_color_m1;
}
