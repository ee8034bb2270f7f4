/*
 * Holds one work order row as plain get/set fields: identity and status strings, room address,
 * category and content text, and the appointment window as two long times. No value is checked or
 * converted here. String fields stay null and time fields 0 until a setter runs.
 */
package com.tuya.property.workorder.repo.bean.response;

/**
 * One row of the work order list.
 */
public class WorkOrderBean {
    /**
     * This is the same key that the detail, invalid and note requests send to pick an order.
     */
    private String serviceOrderNo;
    private String status;
    private String statusDesc;
    private String roomAddress;
    private String cateName;
    private String orderContent;
    /**
     * Both appointment times default to 0 when never set, and this class fixes no unit for them.
     */
    private long appointmentStartTime;
    private long appointmentEndTime;

    public String getServiceOrderNo() {
        return serviceOrderNo;
    }

    public void setServiceOrderNo(String serviceOrderNo) {
        this.serviceOrderNo = serviceOrderNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getRoomAddress() {
        return roomAddress;
    }

    public void setRoomAddress(String roomAddress) {
        this.roomAddress = roomAddress;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent;
    }

    public long getAppointmentStartTime() {
        return appointmentStartTime;
    }

    public void setAppointmentStartTime(long appointmentStartTime) {
        this.appointmentStartTime = appointmentStartTime;
    }

    public long getAppointmentEndTime() {
        return appointmentEndTime;
    }

    public void setAppointmentEndTime(long appointmentEndTime) {
        this.appointmentEndTime = appointmentEndTime;
    }
}
