package com.tuya.sensor.rangefinder;

/** Names for the rangefinder layout resources that the code reads. */
public final class Layouts {
    public static final int item_range_finder_distance = R.layout.item_range_finder_distance;

    private Layouts() {
    }
}
