/*
 * Copies three colour ids from this package's R class into same-named constants for the home
 * page's code to read.
 */
package com.tuya.property.home.view;

/**
 * The property home page's color resources.
 */
public final class HomeColors {

    public static final int transparent = R.color.transparent;

    public static final int ty_theme_color_b1_n1 = R.color.ty_theme_color_b1_n1;

    public static final int ty_theme_color_b2 = R.color.ty_theme_color_b2;

    private HomeColors() {
    }
}
