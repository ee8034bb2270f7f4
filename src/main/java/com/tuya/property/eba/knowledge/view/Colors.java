package com.tuya.property.eba.knowledge.view;

import com.tuya.property.eba.knowledge.view.R;

/** R.color names that this package reads under the name Colors. */
public final class Colors {
    public static final int ty_theme_color_b1_n1 = R.color.ty_theme_color_b1_n1;
    public static final int ty_theme_color_b1_n3 = R.color.ty_theme_color_b1_n3;
    public static final int ty_theme_color_m1 = R.color.ty_theme_color_m1;

    private Colors() {
    }
}
