/*
 * Request object for adding a note to a work order. serviceOrderNo picks the order, content holds
 * the note, attachments is one string rather than a list, and orderStatus is a status string. All
 * four are plain get/set fields, null until set, with no checks.
 */
package com.tuya.property.workorder.repo.bean.request;

/**
 * Adds a note to a work order.
 */
public class WorkOrderNoteCommitRequest extends BaseRequest {
    private String serviceOrderNo;
    private String content;
    private String attachments;
    private String orderStatus;

    public String getServiceOrderNo() {
        return serviceOrderNo;
    }

    public void setServiceOrderNo(String serviceOrderNo) {
        this.serviceOrderNo = serviceOrderNo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAttachments() {
        return attachments;
    }

    public void setAttachments(String attachments) {
        this.attachments = attachments;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
