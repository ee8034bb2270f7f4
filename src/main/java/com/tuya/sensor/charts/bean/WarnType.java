package com.tuya.sensor.charts.bean;

/** How the warn range crosses the plotted values. */
public enum WarnType {
    WarnAllHigh,
    WarnAllLow,
    WarnHighIn,
    WarnLowIn,
    WarnHighLowIn,
    WarnHighLowNoIn
}
