package com.tuya.property.patrol.domain.data;

/**
 * One page of patrol tasks with the total and whether more pages follow.
 */
public class PatrolResponse<T> {
    private T data;
    private int total;
    private boolean hasMore;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
