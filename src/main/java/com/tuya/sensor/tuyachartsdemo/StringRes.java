package com.tuya.sensor.tuyachartsdemo;

/** R.string names that the chart reads under the name StringRes. */
public final class StringRes {
    public static final int ty_avg_prefix = R.string.ty_avg_prefix;
    public static final int ty_max_prefix = R.string.ty_max_prefix;
    public static final int ty_min_prefix = R.string.ty_min_prefix;

    private StringRes() {
    }
}
