// Stand-in for the camera SDK's recorded piece (com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean), seconds.
package com.tuya.smart.camera.middleware.cloud.bean;

public class TimePieceBean {
    private int startTime;
    private int endTime;
    private int type;

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private int playTime;
    private boolean event;

    public TimePieceBean() {
    }

    public TimePieceBean(int startTime, int endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public TimePieceBean(int startTime, int endTime, long type) {
        this(startTime, endTime, (int) type, false);
    }

    public TimePieceBean(int startTime, int endTime, long type, boolean event) {
        this(startTime, endTime, (int) type, event);
    }

    public TimePieceBean(int startTime, int endTime, int type, boolean event) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.type = type;
        this.event = event;
    }

    public boolean isEvent() {
        return event;
    }

    public void setEvent(boolean event) {
        this.event = event;
    }

    public int getPlayTime() {
        return playTime;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    @Override
    public String toString() {
        return "TimePieceBean{" + startTime + "-" + endTime + " type=" + type + "}";
    }

    public long getStartTimeInMillisecond() {
        return startTime * 1000L;
    }
}
