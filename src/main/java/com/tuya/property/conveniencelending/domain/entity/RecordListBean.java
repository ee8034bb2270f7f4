/*
 * Stores hasMore, totalRecord and list through plain accessors that are set independently, so
 * nothing checks that the count matches the list size, and list is null until set.
 */
package com.tuya.property.conveniencelending.domain.entity;

import java.util.List;

/**
 * One page of borrow records, the total count and whether more pages follow.
 */
public class RecordListBean {
    private boolean hasMore;
    private int totalRecord;
    private List<RecordInfoBean> list;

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

    public List<RecordInfoBean> getList() {
        return list;
    }

    public void setList(List<RecordInfoBean> list) {
        this.list = list;
    }
}
