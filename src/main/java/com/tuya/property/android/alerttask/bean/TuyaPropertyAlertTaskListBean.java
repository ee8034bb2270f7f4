/*
 * One page of alert tasks: the page's items, the overall record count and a flag for further
 * pages. The fields are set independently, so totalRecord need not match the size of data, and
 * data is null until set.
 */
package com.tuya.property.android.alerttask.bean;

import java.util.List;

public class TuyaPropertyAlertTaskListBean {
    private List<TuyaPropertyAlertTaskBean> data;
    private int totalRecord;
    private boolean hasMore;

    public List<TuyaPropertyAlertTaskBean> getData() {
        return data;
    }

    public void setData(List<TuyaPropertyAlertTaskBean> data) {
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
