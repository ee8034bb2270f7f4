package com.tuya.sensor.tuyachartsdemo;

/** R.dimen names that the chart reads under the name DimenRes. */
public final class DimenRes {
    public static final int dp_2 = R.dimen.dp_2;
    public static final int dp_3 = R.dimen.dp_3;
    public static final int dp_10 = R.dimen.dp_10;

    private DimenRes() {
    }
}
