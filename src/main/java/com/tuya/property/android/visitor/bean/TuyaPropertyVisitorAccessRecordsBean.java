/*
 * Wraps a single String, identifyRecord, with a getter and setter; it is null until set.
 */
package com.tuya.property.android.visitor.bean;

public class TuyaPropertyVisitorAccessRecordsBean {
    private String identifyRecord;

    public String getIdentifyRecord() {
        return identifyRecord;
    }

    public void setIdentifyRecord(String identifyRecord) {
        this.identifyRecord = identifyRecord;
    }
}
