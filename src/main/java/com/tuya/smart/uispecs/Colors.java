package com.tuya.smart.uispecs;

/** Names for the UI-spec colour resources that the code reads. */
public final class Colors {
    public static final int ty_theme_color_b1_n5 = R.color.ty_theme_color_b1_n5;
    public static final int ty_theme_color_m1_n1 = R.color.ty_theme_color_m1_n1;
    public static final int themed_checkbox_solid_color = R.color.themed_checkbox_solid_color;
    public static final int themed_checkbox_stroke_color = R.color.themed_checkbox_stroke_color;

    private Colors() {
    }
}
