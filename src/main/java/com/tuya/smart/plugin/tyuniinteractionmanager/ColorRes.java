package com.tuya.smart.plugin.tyuniinteractionmanager;

/** R.color names that this package reads under the name ColorRes. */
public final class ColorRes {
    public static final int ty_theme_color_b1_n1 = R.color.ty_theme_color_b1_n1;
    public static final int ty_theme_color_b6_n7 = R.color.ty_theme_color_b6_n7;
}
