/*
 * Each field holds the same int as the R.color field of the same name, so colours can be read
 * through either class. A field's name here does not rename the resource; the right-hand side must
 * match an R.color entry.
 */
package com.tuya.property.eba.device.monitor.view;

import com.tuya.property.eba.device.monitor.view.R;

/** R.color names that this package reads under the name ColorResources. */
public final class ColorResources {
    public static final int property_patrol_video_container_bg = R.color.property_patrol_video_container_bg;
    public static final int transparent = R.color.transparent;
    public static final int ty_theme_color_b1_n1 = R.color.ty_theme_color_b1_n1;
    public static final int ty_theme_color_b1_n2 = R.color.ty_theme_color_b1_n2;
    public static final int ty_theme_color_b1_n3 = R.color.ty_theme_color_b1_n3;
    public static final int ty_theme_color_b1_n6 = R.color.ty_theme_color_b1_n6;
    public static final int ty_theme_color_b2 = R.color.ty_theme_color_b2;
    public static final int ty_theme_color_m1 = R.color.ty_theme_color_m1;
    public static final int ty_theme_color_m2 = R.color.ty_theme_color_m2;

    /**
     * The private constructor keeps this constants holder from being instantiated.
     */
    private ColorResources() {
    }
}
