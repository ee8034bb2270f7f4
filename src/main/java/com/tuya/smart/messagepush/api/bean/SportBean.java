package com.tuya.smart.messagepush.api.bean;

/** One point of the track: where, metres from the point before, milliseconds since it. */
public class SportBean {
    public double latitude;
    public double longitude;
    public int distance;
    public long timeInterval;
}
