/*
 * Mutable filter and paging request passed to IVisitorRepository.getVisitorList, which answers one
 * VisitorResponseBean page at a time; by default it asks for page 1 of all statuses.
 */
package com.tuya.property.visitors.domain.request;

/**
 * One page of a project's visitors: by status (0 waiting, 1 arrived, 2 overdue; -1 all) and name.
 */
public class VisitorListRequest {
    private String blockId = "";
    private int visitorStatus = -1;
    private String visitorName = "";
    /**
     * Counts from 1; VisitorResponseBean.hasMore tells whether another page follows.
     */
    private int pageNo = 1;

    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public int getVisitorStatus() {
        return visitorStatus;
    }

    public void setVisitorStatus(int visitorStatus) {
        this.visitorStatus = visitorStatus;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
