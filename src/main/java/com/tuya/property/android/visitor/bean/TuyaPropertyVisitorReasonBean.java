package com.tuya.property.android.visitor.bean;

public class TuyaPropertyVisitorReasonBean {
    private String visitorReason;

    public String getVisitorReason() {
        return visitorReason;
    }

    public void setVisitorReason(String visitorReason) {
        this.visitorReason = visitorReason;
    }
}
