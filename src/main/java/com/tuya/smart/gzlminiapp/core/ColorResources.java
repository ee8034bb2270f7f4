package com.tuya.smart.gzlminiapp.core;

/** R.color names that this package reads under the name ColorResources. */
public final class ColorResources {
    public static final int ty_theme_color_b1 = R.color.ty_theme_color_b1;
    public static final int ty_theme_color_b4_n2 = R.color.ty_theme_color_b4_n2;

    private ColorResources() {
    }
}
