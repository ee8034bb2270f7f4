/*
 * One page of lending records: the page's items, a total record count and a flag for further
 * pages. The three fields are set separately, so totalRecord need not match the size of data, and
 * data is null until set.
 */
package com.tuya.property.android.conveniencelending.bean;

import java.util.List;

public class TuyaPropertyLendingRecordListBean {
    private List<TuyaPropertyLendingRecordBean> data;
    private int totalRecord;
    private boolean hasMore;

    public List<TuyaPropertyLendingRecordBean> getData() {
        return data;
    }

    public void setData(List<TuyaPropertyLendingRecordBean> data) {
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
