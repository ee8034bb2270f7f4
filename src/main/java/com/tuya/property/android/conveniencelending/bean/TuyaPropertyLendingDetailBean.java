/*
 * Holds a lending-detail query result: a name, address, householder ID and user type, plus a list
 * of item detail entries. It also carries a total record count and a has-more flag for paging
 * through further results.
 */
package com.tuya.property.android.conveniencelending.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

@Keep
public class TuyaPropertyLendingDetailBean{

    private String address;
    private String householderId;
    /**
     * The list is read from the JSON key "data", so renaming this field leaves that mapping
     * intact.
     */
    @JSONField(name = "data")
    private List<TuyaPropertyLendingDetailListBean> itemDetailList;
    private String name;
    private int totalRecord;
    private String userType;
    private boolean hasMore;

    public String getAddress() {
        return address;
    }

    public String getHouseholderId() {
        return householderId;
    }

    public List<TuyaPropertyLendingDetailListBean> getItemDetailList() {
        return itemDetailList;
    }

    public String getName() {
        return name;
    }

    public int getTotalRecord() {
        return totalRecord;
    }

    public String getUserType() {
        return userType;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setHouseholderId(String householderId) {
        this.householderId = householderId;
    }

    public void setItemDetailList(List<TuyaPropertyLendingDetailListBean> itemDetailList) {
        this.itemDetailList = itemDetailList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotalRecord(int totalRecord) {
        this.totalRecord = totalRecord;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
