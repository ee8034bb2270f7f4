package com.tuya.sensor.rangefinder;

/** Names for the rangefinder layout resources that the code reads. */
public final class Layouts {
    public static final int item_range_finder_distance = R.layout.item_range_finder_distance;
    public static final int uipsecs_layout_family_dialog_content_input = R.layout.uipsecs_layout_family_dialog_content_input;

    private Layouts() {
    }
}
