/*
 * Mutable paging request passed to IVisitorRepository.getRecordingList; blockId and visitorId stay
 * null until set.
 */
package com.tuya.property.visitors.domain.request;

/**
 * One page of a visitor's access records.
 */
public class RecordingListRequest {
    private String blockId;
    private String visitorId;
    /**
     * Pages count from 1, the default.
     */
    private int pageNo = 1;

    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
