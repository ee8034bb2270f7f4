/*
 * Wraps one page of phenomenon-bean items, a total count and a more-pages flag, with data null and
 * hasMore false until their setters run.
 */
package com.tuya.property.android.konwledgebank.bean;

import java.util.List;

public class TuyaPropertyEBAPhenomenonListBean {
    private List<TuyaPropertyEBAPhenomenonBean> data;
    private int totalRecord;
    private boolean hasMore;

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<TuyaPropertyEBAPhenomenonBean> getData() {
        return data;
    }

    public void setData(List<TuyaPropertyEBAPhenomenonBean> data) {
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
