/*
 * A paged request that adds a status string and an int sort field. Both are plain get/set values
 * with no checks, and sort defaults to 0.
 */
package com.tuya.property.workorder.repo.bean.request;

/**
 * One page of work orders in one status.
 */
public class WorkOrderListRequest extends MultiPageRequest {
    private String status;
    private int sort;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
