package com.tuya.sensor.charts.bean;

/** Where the average line sits: near the top baseline, near the bottom one, or between. */
public enum AvgLineType {
    nearMax,
    nearMin,
    normal
}
