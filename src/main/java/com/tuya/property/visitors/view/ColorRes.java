/*
 * Copies chosen R.color ids into static finals when the class loads. Each field holds a resource
 * id, not a colour, so it is resolved through a Context or Resources before use.
 */
package com.tuya.property.visitors.view;

/** R.color names that this package reads under the name ColorRes. */
public final class ColorRes {
    public static final int ty_theme_color_b2_n3 = R.color.ty_theme_color_b2_n3;
    public static final int ty_theme_color_m1 = R.color.ty_theme_color_m1;
    public static final int black = R.color.black;
    public static final int color_00CC99 = R.color.color_00CC99;
    public static final int color_3C67FD = R.color.color_3C67FD;
    public static final int color_848588 = R.color.color_848588;
    public static final int white = R.color.white;
    public static final int white_90 = R.color.white_90;
    public static final int visitor_input_text_color = R.color.visitor_input_text_color;
}
