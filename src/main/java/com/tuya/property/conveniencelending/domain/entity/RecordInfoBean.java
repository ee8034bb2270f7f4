/*
 * Stores each borrow time as the long that millis parses from the text given to its setter, and
 * the getters return that long, so what is set and what is read differ in type; the other fields
 * are stored unchanged.
 */
package com.tuya.property.conveniencelending.domain.entity;

/**
 * One borrow record. The times arrive as text holding milliseconds since the epoch and are kept
 * as numbers (0 = none).
 */
public class RecordInfoBean {
    private String itemsNo;
    private String itemsName;
    private long realBorrowTime;
    private long planReturnTime;
    private long realReturnTime;
    private int borrowStatus;
    private String purpose;

    /**
     * Trims the text and parses it as a base-10 long; null, or text that does not parse, gives 0
     * instead of an exception. For example " 1700000000000 " yields 1700000000000, while "12.5" or
     * a number past the long range throws NumberFormatException and yields 0.
     */
    private static long millis(String time) {
        try {
            return time == null ? 0 : Long.parseLong(time.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getItemsNo() {
        return itemsNo;
    }

    public void setItemsNo(String itemsNo) {
        this.itemsNo = itemsNo;
    }

    public String getItemsName() {
        return itemsName;
    }

    public void setItemsName(String itemsName) {
        this.itemsName = itemsName;
    }

    public long getRealBorrowTime() {
        return realBorrowTime;
    }

    /**
     * Any parse failure is stored as 0, so a bad value and an absent one look the same to
     * getRealBorrowTime.
     */
    public void setRealBorrowTime(String realBorrowTime) {
        this.realBorrowTime = millis(realBorrowTime);
    }

    public long getPlanReturnTime() {
        return planReturnTime;
    }

    public void setPlanReturnTime(String planReturnTime) {
        this.planReturnTime = millis(planReturnTime);
    }

    public long getRealReturnTime() {
        return realReturnTime;
    }

    public void setRealReturnTime(String realReturnTime) {
        this.realReturnTime = millis(realReturnTime);
    }

    public int getBorrowStatus() {
        return borrowStatus;
    }

    public void setBorrowStatus(int borrowStatus) {
        this.borrowStatus = borrowStatus;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }
}
