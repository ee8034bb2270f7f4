/*
 * Holds one lendable item's data as text and a status code, with plain accessors that store values
 * unchanged.
 */
package com.tuya.property.conveniencelending.domain.entity;

/**
 * One item of a lending point: its name and number, pictures (comma separated), planned borrow and
 * return times, borrow status and purpose.
 */
public class DetailInfoBean {
    private String itemsName;
    private String itemsNo;
    /**
     * itemsPics is kept as one String; splitting it on commas is left to the caller, and it is
     * null until set.
     */
    private String itemsPics;
    /**
     * Unlike the borrow record bean, the planned times stay as raw text here, so they are neither
     * parsed nor checked and may hold any format.
     */
    private String planBorrowTime;
    private String planReturnTime;
    /**
     * borrowStatus is a raw int code that reads 0 until set.
     */
    private int borrowStatus;
    private String purposeDescription;

    public String getItemsName() {
        return itemsName;
    }

    public void setItemsName(String itemsName) {
        this.itemsName = itemsName;
    }

    public String getItemsNo() {
        return itemsNo;
    }

    public void setItemsNo(String itemsNo) {
        this.itemsNo = itemsNo;
    }

    public String getItemsPics() {
        return itemsPics;
    }

    public void setItemsPics(String itemsPics) {
        this.itemsPics = itemsPics;
    }

    public String getPlanBorrowTime() {
        return planBorrowTime;
    }

    public void setPlanBorrowTime(String planBorrowTime) {
        this.planBorrowTime = planBorrowTime;
    }

    public String getPlanReturnTime() {
        return planReturnTime;
    }

    public void setPlanReturnTime(String planReturnTime) {
        this.planReturnTime = planReturnTime;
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
