package com.tuya.sensor.tuyachartsdemo;

/** R.color names that the chart reads under the name ColorRes. */
public final class ColorRes {
    public static final int default_mark_view_bg = R.color.default_mark_view_bg;
    public static final int desc_text_color = R.color.desc_text_color;

    private ColorRes() {
    }
}
