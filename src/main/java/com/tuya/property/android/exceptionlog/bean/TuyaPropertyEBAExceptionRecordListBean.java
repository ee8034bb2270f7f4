/*
 * Wraps one page of exception-alert summaries with a total record count and a flag telling whether
 * more pages exist; the three values are set independently, so nothing checks that totalRecord
 * matches the list size or agrees with hasMore.
 */
package com.tuya.property.android.exceptionlog.bean;

import java.util.List;

public class TuyaPropertyEBAExceptionRecordListBean {
    private List<TuyaPropertyEBAExceptionRecordBean> data;
    private int totalRecord;
    private boolean hasMore;

    public List<TuyaPropertyEBAExceptionRecordBean> getData() {
        return data;
    }

    public void setData(List<TuyaPropertyEBAExceptionRecordBean> data) {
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
