package com.tuya.property.visitors.domain.bean;

import java.util.List;

/**
 * One page of the visitor list and whether more pages follow.
 */
public class VisitorResponseBean {
    private boolean hasMore;
    private List<VisitorBean> data;

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public List<VisitorBean> getData() {
        return data;
    }

    public void setData(List<VisitorBean> data) {
        this.data = data;
    }
}
