/*
 * Mutable, Serializable holder of a patrol point's community, event, point and device ids and
 * labels, plus a video-patrol flag. Every field is set through its setter, and until then the
 * strings stay null and the flag false. Implementing Serializable lets the whole object be put
 * into an Intent or Bundle as one value.
 */
package com.tuya.property.patrol.domain.data;

import java.io.Serializable;

/**
 * The patrol point an event is reported on, handed to the report screen.
 */
public class EventData implements Serializable {
    private String communityId;
    private String eventId;
    private String pointId;
    private String pointName;
    private String deviceId;
    private String deviceName;
    private String location;
    /**
     * The flag is a primitive, so an unset flag reads false rather than null.
     */
    private boolean videoPatrol;

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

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

    public boolean isVideoPatrol() {
        return videoPatrol;
    }

    public void setVideoPatrol(boolean videoPatrol) {
        this.videoPatrol = videoPatrol;
    }
}
