/*
 * Mutable bean for one patrol point on the execute and list screens, extended by CameraPatrolItem
 * and PicturePatrolItem with their own fields. It carries the point and device identities,
 * location, status, abnormal text and event list, plus two timers. IPatrolTaskPointInfo hands it
 * back both as a list and as a single point.
 */
package com.tuya.property.patrol.domain.data;

import java.util.List;
import unnamed.DeviceStatus;

/**
 * One point of a patrol task as the execute and list screens show it. countdownSeconds is how long the point must be looked at before its result can be saved; elapsedMillis is the time the task has run.
 */
public class PatrolTaskItem {
    private String pointId;
    private String pointName;
    private String deviceId;
    private String deviceName;
    private String location;
    private DeviceStatus status;
    /**
     * Free text that is null until it is set.
     */
    private String abnormalInput;
    /**
     * The list is held as given, not copied, and is null until it is set.
     */
    private List<PatrolEventItem> eventList;
    /**
     * This value is in seconds, while elapsedMillis is in milliseconds. For example, 30 here is 30
     * s, and the same span as elapsedMillis is 30000, so mixing the two is off by a factor of
     * 1000.
     */
    private long countdownSeconds;
    private long elapsedMillis;

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public DeviceStatus getStatus() {
        return status;
    }

    public void setStatus(DeviceStatus status) {
        this.status = status;
    }

    public String getAbnormalInput() {
        return abnormalInput;
    }

    public void setAbnormalInput(String abnormalInput) {
        this.abnormalInput = abnormalInput;
    }

    public List<PatrolEventItem> getEventList() {
        return eventList;
    }

    public void setEventList(List<PatrolEventItem> eventList) {
        this.eventList = eventList;
    }

    public long getCountdownSeconds() {
        return countdownSeconds;
    }

    public void setCountdownSeconds(long countdownSeconds) {
        this.countdownSeconds = countdownSeconds;
    }

    public long getElapsedMillis() {
        return elapsedMillis;
    }

    public void setElapsedMillis(long elapsedMillis) {
        this.elapsedMillis = elapsedMillis;
    }
}
