/*
 * Re-exports the R.color values this package reads. Each field equals the R.color entry of its
 * name.
 */
package com.tuya.property.device.catalog.view;

import com.tuya.property.device.catalog.view.R;

/** R.color names that this package reads under the name ColorRes. */
public final class ColorRes {
    public static final int transparent = R.color.transparent;
    public static final int ty_theme_color_b1 = R.color.ty_theme_color_b1;
    /**
     * TopCategoryAdapter colors the current breadcrumb step with b1_n1 and earlier steps with
     * b1_n2. The device row uses m2 for abnormal, m3 for normal and b1_n2 for offline.
     */
    public static final int ty_theme_color_b1_n1 = R.color.ty_theme_color_b1_n1;
    public static final int ty_theme_color_b1_n2 = R.color.ty_theme_color_b1_n2;
    public static final int ty_theme_color_b2 = R.color.ty_theme_color_b2;
    public static final int ty_theme_color_m2 = R.color.ty_theme_color_m2;
    public static final int ty_theme_color_m3 = R.color.ty_theme_color_m3;
    public static final int white = R.color.white;

    private ColorRes() {
    }
}
