package com.tuya.smart.messagepush.api.bean;

/** A sport session to track: the wearable, the exercise, the notification texts and the body data for steps and calories. */
public class SportRequest {
    public String devId;
    /** "running_outdoors", "walking", ... */
    public String exerciseType;
    /** The notification's title. */
    public String exerciseString;
    /** The notification's text. */
    public String locationString;
    /** Height in cm. */
    public int height;
    /** Weight in kg. */
    public int weight;
}
