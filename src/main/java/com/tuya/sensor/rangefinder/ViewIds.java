package com.tuya.sensor.rangefinder;

/** Names for the rangefinder view ids that the code reads. */
public final class ViewIds {
    public static final int tv_distance_value = R.id.tv_distance_value;
    public static final int et_content = R.id.et_content;
    public static final int btn_clear = R.id.btn_clear;

    private ViewIds() {
    }
}
