/*
 * Exposes three theme colour resource ids from this package's R class under constant names.
 */
package com.tuya.smart.community.bluetooth.opendoor.view;

public final class ColorResources {
    public static final int ty_theme_color_m1 = R.color.ty_theme_color_m1;
    public static final int ty_theme_color_m2 = R.color.ty_theme_color_m2;
    public static final int ty_theme_color_b1_n1 = R.color.ty_theme_color_b1_n1;
}
