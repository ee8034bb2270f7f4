/*
 * Writes chart messages to the Android log under one tag: log at debug level, trace at verbose
 * level.
 */
package com.tuya.sensor.charts;

import android.util.Log;

/** Debug log of the chart views. */
public final class ChartLog {
    private static final String TAG = "SensorChart";

    private ChartLog() {
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void trace(String msg) {
        Log.v(TAG, msg);
    }
}
