/*
 * Holds one visitor-list row with a plain getter and setter per field and no checks;
 * VisitorResponseBean carries a page of them. The status code and its text are set separately, so
 * nothing keeps them in step. A row never given a status reads 0, the waiting code.
 */
package com.tuya.property.visitors.domain.bean;

/**
 * A row of the visitor list: the pass id, the visitor and the visit, and its status (0 waiting, 1 arrived, 2 overdue) with its text.
 */
public class VisitorBean {
    private String visitorId;
    private String visitorName;
    private String phone;
    private String visitorAddress;
    /**
     * A long like endTime; 0 until set.
     */
    private long startTime;
    private long endTime;
    /**
     * No setter limits it to 0 to 2. The value -1 is VisitorListRequest's filter for all statuses,
     * not a row value.
     */
    private int visitorStatus;
    private String visitorStatusStr;

    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVisitorAddress() {
        return visitorAddress;
    }

    public void setVisitorAddress(String visitorAddress) {
        this.visitorAddress = visitorAddress;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getVisitorStatus() {
        return visitorStatus;
    }

    public void setVisitorStatus(int visitorStatus) {
        this.visitorStatus = visitorStatus;
    }

    public String getVisitorStatusStr() {
        return visitorStatusStr;
    }

    public void setVisitorStatusStr(String visitorStatusStr) {
        this.visitorStatusStr = visitorStatusStr;
    }
}
