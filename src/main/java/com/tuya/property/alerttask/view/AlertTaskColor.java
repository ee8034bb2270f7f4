/*
 * Re-exports five R.color ids for the alert task screens. Each value is a resource id, not a
 * colour, so callers such as AlertTaskListAdapter resolve it with Resources.getColor.
 */
package com.tuya.property.alerttask.view;

/**
 * Colours of the alert task screens.
 */
public final class AlertTaskColor {
    public static final int ty_theme_color_b3_n3 = R.color.ty_theme_color_b3_n3;
    public static final int ty_theme_color_m2 = R.color.ty_theme_color_m2;
    public static final int ty_theme_color_m3 = R.color.ty_theme_color_m3;
    public static final int ty_theme_color_m4 = R.color.ty_theme_color_m4;
    public static final int ty_theme_color_m5 = R.color.ty_theme_color_m5;

    private AlertTaskColor() {
    }
}
