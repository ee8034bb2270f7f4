/*
 * Carries one page of archive devices: the rows, the total count and whether another page follows.
 * These are held in plain fields with a getter and setter each.
 */
package com.tuya.property.device.catalog.domain.entity;

import java.util.ArrayList;

/**
 * One page of devices of the device archive.
 */
public class CatalogDeviceListBean {
    private boolean hasMore;
    private int totalRecord;
    /**
     * This is null until setData, not empty. getData returns this same list, so changes to the
     * returned list show up here.
     */
    private ArrayList<CatalogDeviceListDetailBean> data;

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(int totalRecord) {
        this.totalRecord = totalRecord;
    }

    public ArrayList<CatalogDeviceListDetailBean> getData() {
        return data;
    }

    public void setData(ArrayList<CatalogDeviceListDetailBean> data) {
        this.data = data;
    }
}
