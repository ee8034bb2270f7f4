package com.tuya.sensor.charts;

/**
 * Spacing of the time labels under a chart; each constant holds its step in milliseconds.
 */
public enum ChartInterval {
    hour_15_min(15 * 60 * 1000L),
    hour_30_min(30 * 60 * 1000L),
    hour_1_hour(60 * 60 * 1000L),
    hour_2_hour(2 * 60 * 60 * 1000L),
    hour_4_hour(4 * 60 * 60 * 1000L),
    day_8_hour(8 * 60 * 60 * 1000L),
    week_1_day(24 * 60 * 60 * 1000L),
    week_2_day(2 * 24 * 60 * 60 * 1000L),
    month_5_day(5 * 24 * 60 * 60 * 1000L),
    month_15_day(15 * 24 * 60 * 60 * 1000L),
    year_1_month(30 * 24 * 60 * 60 * 1000L);

    private final long step;

    ChartInterval(long step) {
        this.step = step;
    }

    public long getStep() {
        return step;
    }
}
