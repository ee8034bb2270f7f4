package com.tuya.sensor.charts;

/** A time label position on the chart: its x and the time it stands for. */
public class ChartPoint {
    private final int x;
    private final long time;

    public ChartPoint(int x, long time) {
        this.x = x;
        this.time = time;
    }

    public int getX() {
        return x;
    }

    public long getTime() {
        return time;
    }
}
