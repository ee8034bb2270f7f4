/*
 * Holds one event-list entry: its id, type name, time and space address, plus three numeric codes
 * (status, level and priority), each paired with a text form. Every field is stored as it is set,
 * and no mapping between a code and its text exists here.
 */
package com.tuya.property.android.eventcenter.bean;

public class TuyaPropertyEventBean {
    private String eventCenterId;
    private String eventTypeName;
    /**
     * eventStatus and eventStatusStr are set separately, so a caller that changes one must change
     * the other or the two will disagree; the same holds for the level and priority pairs.
     */
    private int eventStatus;
    private String eventStatusStr;
    /**
     * Long with no unit fixed here; unset, it reads 0.
     */
    private long eventTime;
    private String spaceAddress;
    private int eventLevel;
    private String eventLevelStr;
    /**
     * Unset int codes read 0, which looks the same as an explicit code of 0.
     */
    private int eventPriority;
    private String eventPriorityStr;

    public String getEventCenterId() {
        return eventCenterId;
    }

    public void setEventCenterId(String eventCenterId) {
        this.eventCenterId = eventCenterId;
    }

    public String getEventTypeName() {
        return eventTypeName;
    }

    public void setEventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
    }

    public int getEventStatus() {
        return eventStatus;
    }

    public void setEventStatus(int eventStatus) {
        this.eventStatus = eventStatus;
    }

    public String getEventStatusStr() {
        return eventStatusStr;
    }

    public void setEventStatusStr(String eventStatusStr) {
        this.eventStatusStr = eventStatusStr;
    }

    public long getEventTime() {
        return eventTime;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public String getSpaceAddress() {
        return spaceAddress;
    }

    public void setSpaceAddress(String spaceAddress) {
        this.spaceAddress = spaceAddress;
    }

    public int getEventLevel() {
        return eventLevel;
    }

    public void setEventLevel(int eventLevel) {
        this.eventLevel = eventLevel;
    }

    public String getEventLevelStr() {
        return eventLevelStr;
    }

    public void setEventLevelStr(String eventLevelStr) {
        this.eventLevelStr = eventLevelStr;
    }

    public int getEventPriority() {
        return eventPriority;
    }

    public void setEventPriority(int eventPriority) {
        this.eventPriority = eventPriority;
    }

    public String getEventPriorityStr() {
        return eventPriorityStr;
    }

    public void setEventPriorityStr(String eventPriorityStr) {
        this.eventPriorityStr = eventPriorityStr;
    }
}
