package com.tuya.smart.ipc.panel.api.playback.bean;

/**
 * An event type the device records (the value of its recording event list), by which the day's
 * pieces can be filtered.
 */
public class PlayBackSupportEventBean {
    private final int type;

    public PlayBackSupportEventBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return String.valueOf(type);
    }
}
