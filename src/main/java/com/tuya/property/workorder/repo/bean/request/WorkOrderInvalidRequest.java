/*
 * Request object for marking a work order invalid. serviceOrderNo picks the order, content holds
 * the reason and orderStatus carries a status string. All three are plain get/set fields, null
 * until set.
 */
package com.tuya.property.workorder.repo.bean.request;

/**
 * Invalidates a work order with a reason.
 */
public class WorkOrderInvalidRequest extends BaseRequest {
    private String serviceOrderNo;
    private String content;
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

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
