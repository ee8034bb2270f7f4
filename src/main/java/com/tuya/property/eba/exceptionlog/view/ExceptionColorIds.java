/*
 * Exposes the exception-log package's color resource ids under fixed field names, each copied from
 * R.color when the class is initialised, so the package can refer to them through one holder.
 */
package com.tuya.property.eba.exceptionlog.view;

import com.tuya.property.eba.exceptionlog.view.R;

/** R.color names that this package reads under the name ExceptionColorIds. */
public final class ExceptionColorIds {
    public static final int ty_theme_color_b1 = R.color.ty_theme_color_b1;
    public static final int ty_theme_color_b1_n2 = R.color.ty_theme_color_b1_n2;
    public static final int ty_theme_color_b1_n3 = R.color.ty_theme_color_b1_n3;
    public static final int ty_theme_color_m2 = R.color.ty_theme_color_m2;
    public static final int ty_theme_color_m3 = R.color.ty_theme_color_m3;
    public static final int ty_theme_color_m4 = R.color.ty_theme_color_m4;
    public static final int ty_theme_color_m5 = R.color.ty_theme_color_m5;
    public static final int white = R.color.white;

    /**
     * Private so the class only holds constants and is never instantiated.
     */
    private ExceptionColorIds() {
    }
}
