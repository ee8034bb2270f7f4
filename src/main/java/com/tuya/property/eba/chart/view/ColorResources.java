package com.tuya.property.eba.chart.view;

import com.tuya.property.eba.chart.view.R;

/** R.color names that this package reads under the name ColorResources. */
public final class ColorResources {
    public static final int ty_theme_color_b1_n1 = R.color.ty_theme_color_b1_n1;
    public static final int ty_theme_color_b1_n4 = R.color.ty_theme_color_b1_n4;

    private ColorResources() {
    }
}
