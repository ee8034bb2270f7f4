package com.tuya.smart.workorder.management;

/**
 * Colours of the work order home cards.
 */
public final class Colors {
    public static final int ty_theme_color_m2 = R.color.ty_theme_color_m2;

    private Colors() {
    }
}
