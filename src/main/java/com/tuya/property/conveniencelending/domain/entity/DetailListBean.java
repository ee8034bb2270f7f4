/*
 * Groups the householder strings, a more-pages flag and the item list in one object with plain
 * accessors; nothing is derived or checked.
 */
package com.tuya.property.conveniencelending.domain.entity;

import java.util.List;

/**
 * One page of a lending point: the householder it belongs to (name, user type, id, address), its
 * items and whether more pages follow.
 */
public class DetailListBean {
    private String address;
    private String name;
    /**
     * userType is a String, not a numeric code, so it is compared as text.
     */
    private String userType;
    private String householderId;
    private boolean hasMore;
    /**
     * list is null until set, and the getter returns the stored list itself, so changes made
     * through it are visible in this bean.
     */
    private List<DetailInfoBean> list;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getHouseholderId() {
        return householderId;
    }

    public void setHouseholderId(String householderId) {
        this.householderId = householderId;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public List<DetailInfoBean> getList() {
        return list;
    }

    public void setList(List<DetailInfoBean> list) {
        this.list = list;
    }
}
