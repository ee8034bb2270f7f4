/*
 * Copies two R.color ids into named constants. The private constructor stops the class from being
 * instantiated.
 */
package com.tuya.smart.workbench;

/**
 * The workbench's color resources.
 */
public final class ColorRes {

    public static final int ty_theme_color_b1_n7 = R.color.ty_theme_color_b1_n7;

    public static final int ty_theme_color_b1_n9 = R.color.ty_theme_color_b1_n9;

    private ColorRes() {
    }
}
