/*
 * One page of device rows: the page's items, a total record count and a flag for further pages.
 * The fields are set independently, so totalRecord need not equal the size of data, and data stays
 * null until set.
 */
package com.tuya.property.android.ebachart.bean;

import java.util.List;

public class TuyaPropertyEBADevicePageModel {
    private List<TuyaPropertyEBADeviceItemModel> data;
    private int totalRecord;
    private boolean hasMore;

    public List<TuyaPropertyEBADeviceItemModel> getData() {
        return data;
    }

    public void setData(List<TuyaPropertyEBADeviceItemModel> data) {
        this.data = data;
    }

    public int getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(int totalRecord) {
        this.totalRecord = totalRecord;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
