/*
 * Holds one butler-help list entry: order number, category, content, start and end times, a status
 * string and attachment references, each with a plain getter and setter.
 */
package com.tuya.property.android.butlerhelp.bean;

import java.util.List;

public class TuyaPropertyButlerHelpItemBean {
    private String orderNo;
    private String categoryName;
    private String content;
    /**
     * The two times are set separately, and this class keeps no ordering between them; unset, each
     * reads 0.
     */
    private long startTime;
    private long endTime;
    private String status;
    /**
     * Stored and returned as the same list reference; null until set.
     */
    private List<String> attachments;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<String> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }
}
