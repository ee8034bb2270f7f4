/*
 * Carries one page of alert tasks, the total count and a flag for further pages. The fields are
 * set independently, so data.size() need not equal totalRecord, and data stays null until it is
 * set.
 */
package com.tuya.property.alerttask.domain.entity;

import java.util.List;

/**
 * One page of alert tasks.
 */
public class AlertTaskListBean {
    private List<AlertTaskBean> data;
    private int totalRecord;
    /**
     * Unset, this reads false, which means no further page.
     */
    private boolean hasMore;

    public List<AlertTaskBean> getData() {
        return data;
    }

    public void setData(List<AlertTaskBean> data) {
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
