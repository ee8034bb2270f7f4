/*
 * Holds one visitor registration: an id, a status code and its display text, the visitor's name,
 * phone, sex code, car number, address and reason, the person visited with their phone, and a
 * start and end time. Every member is a plain getter or setter; none validates or derives a value.
 */
package com.tuya.property.android.visitor.bean;

public class TuyaPropertyVisitorBean {
    private String visitorId;
    /**
     * visitorStatus and visitorStatusStr are set separately, so changing the code does not update
     * the text; a caller must set both to keep them in step.
     */
    private int visitorStatus;
    private String visitorStatusStr;

    private String visitorName;
    private String phone;
    /**
     * sex is a raw int code with no range check and reads 0 until set.
     */
    private int sex;
    private String carNum;
    private String visitorAddress;
    private String visitorReason;
    private String intervieweeName;
    private String intervieweePhone;
    /**
     * startTime and endTime are longs that read 0 until set; nothing checks that endTime is not
     * before startTime.
     */
    private long startTime;
    private long endTime;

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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getVisitorAddress() {
        return visitorAddress;
    }

    public void setVisitorAddress(String visitorAddress) {
        this.visitorAddress = visitorAddress;
    }

    public String getVisitorReason() {
        return visitorReason;
    }

    public void setVisitorReason(String visitorReason) {
        this.visitorReason = visitorReason;
    }

    public String getIntervieweeName() {
        return intervieweeName;
    }

    public void setIntervieweeName(String intervieweeName) {
        this.intervieweeName = intervieweeName;
    }

    public String getIntervieweePhone() {
        return intervieweePhone;
    }

    public void setIntervieweePhone(String intervieweePhone) {
        this.intervieweePhone = intervieweePhone;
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

    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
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
