/*
 * Wraps one page of visitor beans with a flag telling whether more pages exist; unlike the other
 * list wrappers here it carries no total count, and data is null until set.
 */
package com.tuya.property.android.visitor.bean;

import java.util.List;

public class TuyaPropertyVisitorListBean {
    private boolean hasMore;
    private List<TuyaPropertyVisitorBean> data;

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public List<TuyaPropertyVisitorBean> getData() {
        return data;
    }

    public void setData(List<TuyaPropertyVisitorBean> data) {
        this.data = data;
    }
}
