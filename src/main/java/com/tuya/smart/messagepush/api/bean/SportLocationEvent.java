package com.tuya.smart.messagepush.api.bean;

import java.util.List;

/** The state of a sport session after a location fix (statusType 1 running, 2 ended, 3 paused). */
public class SportLocationEvent {
    public String devId;
    public String exerciseType;
    public double latitude;
    public double longitude;
    public int step;
    public int calorie;
    public long startTime;
    /** Milliseconds in motion. */
    public long locationTime;
    /** Kilometres. */
    public double mileage;
    /** Average speed, km/h. */
    public double rate;
    /** Speed at this point, km/h. */
    public double pace;
    public int statusType;
    public List<SportBean> locations;
}
