/*
 * Re-exports three color resource ids from R.color, under the same names. The private constructor
 * blocks instantiation.
 */
package com.tuya.property.take.care.view;

import com.tuya.property.take.care.view.R;

/** Resource ids of the take-care screens (color). */
public final class TakeCareColorRes {
    public static final int transparent = R.color.transparent;
    public static final int ty_theme_color_b2 = R.color.ty_theme_color_b2;
    public static final int ty_theme_color_m1 = R.color.ty_theme_color_m1;

    private TakeCareColorRes() {
    }
}
