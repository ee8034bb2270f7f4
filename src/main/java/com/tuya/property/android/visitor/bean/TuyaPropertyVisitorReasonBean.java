/*
 * Holds one visit reason option: an id, the reason text, and a time limit given as a type code
 * plus a value.
 */
package com.tuya.property.android.visitor.bean;

public class TuyaPropertyVisitorReasonBean {
    private String visitorReasonId;
    /**
     * timeLimitValue is stored apart from timeLimitType; this class neither checks nor applies the
     * pair, and both read 0 until set.
     */
    private int timeLimitType;
    private int timeLimitValue;

    private String visitorReason;

    public String getVisitorReason() {
        return visitorReason;
    }

    public void setVisitorReason(String visitorReason) {
        this.visitorReason = visitorReason;
    }

    public String getVisitorReasonId() {
        return visitorReasonId;
    }

    public void setVisitorReasonId(String visitorReasonId) {
        this.visitorReasonId = visitorReasonId;
    }

    public int getTimeLimitType() {
        return timeLimitType;
    }

    public void setTimeLimitType(int timeLimitType) {
        this.timeLimitType = timeLimitType;
    }

    public int getTimeLimitValue() {
        return timeLimitValue;
    }

    public void setTimeLimitValue(int timeLimitValue) {
        this.timeLimitValue = timeLimitValue;
    }
}
