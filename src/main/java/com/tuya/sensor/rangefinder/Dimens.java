package com.tuya.sensor.rangefinder;

/** Names for the rangefinder dimension resources that the code reads. */
public final class Dimens {
    public static final int dp_26 = R.dimen.dp_26;

    private Dimens() {
    }
}
