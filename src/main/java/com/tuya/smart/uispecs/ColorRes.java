/*
 * Exposes one R.color id under a constant in this package.
 */
package com.tuya.smart.uispecs;

public final class ColorRes {
    public static final int ty_theme_color_b1_n1 = R.color.ty_theme_color_b1_n1;
}
