/*
 * Holds one borrowing record: the real borrow and return times beside the planned return time,
 * plus a numeric borrow status and a purpose text. TuyaPropertyLendingRecordListBean holds a list
 * of these records.
 */
package com.tuya.property.android.conveniencelending.bean;

public class TuyaPropertyLendingRecordBean {
    private String itemsNo;
    private String itemsName;
    /**
     * All three times are Strings stored as given, so comparing a planned return time with a real
     * one needs parsing outside this class.
     */
    private String realBorrowTime;
    private String planReturnTime;
    private String realReturnTime;
    /**
     * Int status with no mapping here; unset, it reads 0.
     */
    private int borrowStatus;
    private String purposeDescription;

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

    public String getRealBorrowTime() {
        return realBorrowTime;
    }

    public void setRealBorrowTime(String realBorrowTime) {
        this.realBorrowTime = realBorrowTime;
    }

    public String getPlanReturnTime() {
        return planReturnTime;
    }

    public void setPlanReturnTime(String planReturnTime) {
        this.planReturnTime = planReturnTime;
    }

    public String getRealReturnTime() {
        return realReturnTime;
    }

    public void setRealReturnTime(String realReturnTime) {
        this.realReturnTime = realReturnTime;
    }

    public int getBorrowStatus() {
        return borrowStatus;
    }

    public void setBorrowStatus(int borrowStatus) {
        this.borrowStatus = borrowStatus;
    }

    public String getPurposeDescription() {
        return purposeDescription;
    }

    public void setPurposeDescription(String purposeDescription) {
        this.purposeDescription = purposeDescription;
    }
}
