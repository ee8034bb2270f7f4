package com.tuya.smart.ipc.panel.api.playback.bean;

/**
 * One day with records: year, month and day as the device gives them.
 */
public class PlayBackDateBean {
    private final String year;
    private final String month;
    private final String day;

    public PlayBackDateBean(String year, String month, String day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }
}
