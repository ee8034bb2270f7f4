package com.tuya.smart.album.bean;

/** The day header above that day's pictures and videos; time is the day's start in milliseconds. */
public class MediaTimeBean implements IMediaBean {
    private final long time;

    public MediaTimeBean(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
