/*
 * Request object holding only the service order number, which picks the work order whose detail is
 * fetched.
 */
package com.tuya.property.workorder.repo.bean.request;

/**
 * Asks for one work order's detail.
 */
public class WorkOrderDetailRequest extends BaseRequest {
    private String serviceOrderNo;

    public String getServiceOrderNo() {
        return serviceOrderNo;
    }

    public void setServiceOrderNo(String serviceOrderNo) {
        this.serviceOrderNo = serviceOrderNo;
    }
}
