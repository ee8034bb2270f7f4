package com.tuya.smart.tool.calendar;

public final class DummyContentFactory {
    public static final int ty_theme_color_b3 = R.color.ty_theme_color_b3;
}
