/*
 * Holds one reason entry: an id, a detail text and a solution text, each a String that is null
 * until set and returned as stored.
 */
package com.tuya.property.android.konwledgebank.bean;

public class TuyaPropertyEBAPhenomenonReasonBean {
    private String reasonId;
    private String detail;
    private String solution;

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }
}
