/*
 * Carries one event-centre event as a mutable bean whose accessors only read or replace a field,
 * with no checks, copying or conversion. The HandleStatus, EventLevel and EventPriority fields
 * each sit beside a String field for display, and nothing here keeps a pair in step, so code that
 * fills the bean has to set both halves. Both long fields read 0 until set, and every object
 * field, both lists included, reads null until its setter runs. Lists are kept by reference: the
 * getter returns the very list the setter was given.
 */
package com.tuya.property.eventcenter.domain;

import java.util.List;

import unnamed.EventLevel;
import unnamed.EventPriority;
import unnamed.HandleStatus;

/**
 * An event of the event centre: type, status, time and place, level and priority with their
 * texts; a detail adds the source, the attached files, the device and how it was handled.
 */
public class PropertyEvent {
    /**
     * Null until setEventCenterId runs; there is no constructor with arguments, so no field is
     * required when the bean is created.
     */
    private String eventCenterId;
    private String eventTypeName;
    private HandleStatus eventStatus;
    private String eventStatusStr;
    /**
     * The class fixes no unit or time zone; an unset event reads 0, which the getter cannot tell
     * apart from a stored 0.
     */
    private long eventTime;
    private String spaceAddress;
    private EventLevel eventLevel;
    private String eventLevelStr;
    private EventPriority eventPriority;
    private String eventPriorityStr;
    private String eventSourceStr;
    /**
     * Its items are EventTarget values, not Strings; adding to the returned list changes this
     * event's list too.
     */
    private List<EventTarget> fileList;
    private String deviceName;
    private String executorName;
    /**
     * Like eventTime, a bare long that is 0 until set, so a missing handling time and a stored 0
     * look the same.
     */
    private long executorTime;
    private String executorRemark;
    /**
     * Same sharing rule as fileList: the stored list itself goes out through the getter, and a
     * null stays null.
     */
    private List<String> executorRemarkImgList;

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

    public HandleStatus getEventStatus() {
        return eventStatus;
    }

    public void setEventStatus(HandleStatus eventStatus) {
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

    public EventLevel getEventLevel() {
        return eventLevel;
    }

    public void setEventLevel(EventLevel eventLevel) {
        this.eventLevel = eventLevel;
    }

    public String getEventLevelStr() {
        return eventLevelStr;
    }

    public void setEventLevelStr(String eventLevelStr) {
        this.eventLevelStr = eventLevelStr;
    }

    public EventPriority getEventPriority() {
        return eventPriority;
    }

    public void setEventPriority(EventPriority eventPriority) {
        this.eventPriority = eventPriority;
    }

    public String getEventPriorityStr() {
        return eventPriorityStr;
    }

    public void setEventPriorityStr(String eventPriorityStr) {
        this.eventPriorityStr = eventPriorityStr;
    }

    public String getEventSourceStr() {
        return eventSourceStr;
    }

    public void setEventSourceStr(String eventSourceStr) {
        this.eventSourceStr = eventSourceStr;
    }

    public List<EventTarget> getFileList() {
        return fileList;
    }

    public void setFileList(List<EventTarget> fileList) {
        this.fileList = fileList;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getExecutorName() {
        return executorName;
    }

    public void setExecutorName(String executorName) {
        this.executorName = executorName;
    }

    public long getExecutorTime() {
        return executorTime;
    }

    public void setExecutorTime(long executorTime) {
        this.executorTime = executorTime;
    }

    public String getExecutorRemark() {
        return executorRemark;
    }

    public void setExecutorRemark(String executorRemark) {
        this.executorRemark = executorRemark;
    }

    public List<String> getExecutorRemarkImgList() {
        return executorRemarkImgList;
    }

    public void setExecutorRemarkImgList(List<String> executorRemarkImgList) {
        this.executorRemarkImgList = executorRemarkImgList;
    }
}
