package com.tuya.sensor.rangefinder;

/** Names for the rangefinder view ids that the code reads. */
public final class ViewIds {
    public static final int tv_distance_value = R.id.tv_distance_value;

    private ViewIds() {
    }
}
