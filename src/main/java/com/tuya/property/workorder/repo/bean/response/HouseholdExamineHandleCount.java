package com.tuya.property.workorder.repo.bean.response;

/**
 * The page of residents waiting for review; only its total is shown.
 */
public class HouseholdExamineHandleCount {
    private int totalRecord;

    public int getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(int totalRecord) {
        this.totalRecord = totalRecord;
    }
}
