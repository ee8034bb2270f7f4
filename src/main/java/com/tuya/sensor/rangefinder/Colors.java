package com.tuya.sensor.rangefinder;

/** Names for the rangefinder colour resources that the code reads. */
public final class Colors {
    public static final int dialog_bg = R.color.dialog_bg;
    public static final int dialog_input_hint_text_color = R.color.dialog_input_hint_text_color;

    private Colors() {
    }
}
