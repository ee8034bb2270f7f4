/*
 * Gives the patrol screens R.color ids under one class, each field taking the value of the R.color
 * field with the same name. The values are resource ids, not ARGB colors, so they must be resolved
 * through Resources or ContextCompat before they are painted.
 */
package com.tuya.property.patrol.view;

import com.tuya.property.patrol.view.R;

/** R.color names that the patrol screens read under the name PatrolColors. */
public final class PatrolColors {
    public static final int property_patrol_detail_header_bg_complete = R.color.property_patrol_detail_header_bg_complete;
    public static final int property_patrol_detail_header_bg_pending = R.color.property_patrol_detail_header_bg_pending;
    public static final int property_patrol_video_container_bg = R.color.property_patrol_video_container_bg;
    public static final int ty_theme_color_b1_n1 = R.color.ty_theme_color_b1_n1;
    public static final int ty_theme_color_b1_n3 = R.color.ty_theme_color_b1_n3;
    public static final int ty_theme_color_b2 = R.color.ty_theme_color_b2;
    public static final int ty_theme_color_b3_n1 = R.color.ty_theme_color_b3_n1;
    public static final int ty_theme_color_b3_n4 = R.color.ty_theme_color_b3_n4;
    public static final int ty_theme_color_m1 = R.color.ty_theme_color_m1;
    public static final int ty_theme_color_m2 = R.color.ty_theme_color_m2;
    public static final int ty_theme_color_m3 = R.color.ty_theme_color_m3;
    public static final int white = R.color.white;

    /**
     * Private, so the class is never instantiated and only its constants are read.
     */
    private PatrolColors() {
    }
}
