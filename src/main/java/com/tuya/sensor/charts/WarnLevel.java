package com.tuya.sensor.charts;

/** Warning level of one value against the chart's warn range. */
public enum WarnLevel {
    NO_WARN,
    WARN_HIGH,
    WARN_LOW
}
