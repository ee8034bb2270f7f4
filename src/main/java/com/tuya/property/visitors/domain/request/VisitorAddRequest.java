/*
 * Mutable request for one new visitor pass, handed to IVisitorInputRepository.addVisitor, whose
 * callback answers with a String. Every text field starts as an empty string, so a getter returns
 * null only after a setter was given null; ints and longs start at 0. Fields are independent:
 * nothing ties carNum to driveCar, endTime to startTime, or visitorAddressId to a house, so
 * whoever fills the request keeps them consistent.
 */
package com.tuya.property.visitors.domain.request;

/**
 * A new visitor pass: the visitor, the host and house, the visit time and reason, and the car (driveCar 1) with its plate.
 */
public class VisitorAddRequest {
    private String communityId = "";
    private String visitorName = "";
    /**
     * 0 until set; the other sex codes are not defined here.
     */
    private int sex;
    private String visitorPhone = "";
    private String intervieweeName = "";
    private String intervieweePhone = "";
    /**
     * 0 by default, not the car value 1, so a request built without setting it declares no car.
     */
    private int driveCar;
    /**
     * Kept as set even when driveCar is not 1; nothing clears it.
     */
    private String carNum = "";
    /**
     * 0 until set; nothing checks that endTime comes later.
     */
    private long startTime;
    private long endTime;
    private String visitorReason = "";
    private String visitorAddressId = "";
    /**
     * 0 until set; its codes are not defined here.
     */
    private int visitorForm;

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getVisitorPhone() {
        return visitorPhone;
    }

    public void setVisitorPhone(String visitorPhone) {
        this.visitorPhone = visitorPhone;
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

    public int getDriveCar() {
        return driveCar;
    }

    public void setDriveCar(int driveCar) {
        this.driveCar = driveCar;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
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

    public String getVisitorReason() {
        return visitorReason;
    }

    public void setVisitorReason(String visitorReason) {
        this.visitorReason = visitorReason;
    }

    public String getVisitorAddressId() {
        return visitorAddressId;
    }

    public void setVisitorAddressId(String visitorAddressId) {
        this.visitorAddressId = visitorAddressId;
    }

    public int getVisitorForm() {
        return visitorForm;
    }

    public void setVisitorForm(int visitorForm) {
        this.visitorForm = visitorForm;
    }
}
