/*
 * Holds the full detail of one event, the type getEventDetail passes to its callback. It has the
 * same id, type, status, time, address, level and priority fields as TuyaPropertyEventBean. It
 * adds a source text, attached files, a device name, and the executor's name, time, remark and
 * remark images. It does not extend TuyaPropertyEventBean, so the shared fields are separate
 * declarations, and a change to one class does not reach the other.
 */
package com.tuya.property.android.eventcenter.bean;

import java.util.List;

public class TuyaPropertyEventDetailBean {
    private String eventCenterId;
    private String eventTypeName;
    /**
     * Each numeric code has a text partner (eventStatusStr, eventLevelStr, eventPriorityStr). The
     * codes and texts are stored independently, and no mapping between them is done here.
     */
    private int eventStatus;
    private String eventStatusStr;
    private long eventTime;
    private String spaceAddress;
    private int eventLevel;
    private String eventLevelStr;
    private int eventPriority;
    private String eventPriorityStr;
    private String eventSourceStr;
    /**
     * Attached files are TuyaPropertyEventFileBean entries, while the executor's images are a
     * plain String list. Both lists are kept and returned by reference and are null until set.
     */
    private List<TuyaPropertyEventFileBean> fileList;
    private String deviceName;
    private String executorName;
    /**
     * Long time with no unit fixed here; unset, it reads 0, so a missing executor time looks the
     * same as a stored 0.
     */
    private long executorTime;
    /**
     * The remark text and its image list are set separately, so either one may be present without
     * the other.
     */
    private String executorRemark;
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

    public String getEventSourceStr() {
        return eventSourceStr;
    }

    public void setEventSourceStr(String eventSourceStr) {
        this.eventSourceStr = eventSourceStr;
    }

    public List<TuyaPropertyEventFileBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<TuyaPropertyEventFileBean> fileList) {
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
