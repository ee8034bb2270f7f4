/*
 * Holds one work order's full detail as plain get/set fields with no checks. It keeps the list
 * row's order, address, category, content and appointment data, and adds applicant, payment and
 * evaluation data and the list of operation records. Object and list fields stay null, and numeric
 * fields 0, until a setter runs.
 */
package com.tuya.property.workorder.repo.bean.response;

import java.util.List;

/**
 * A work order with its operation log and evaluation.
 */
public class WorkOrderDetailBean {
    /**
     * This is the same key that WorkOrderDetailRequest sends to fetch this detail.
     */
    private String serviceOrderNo;
    private String status;
    private String roomAddress;
    private String cateName;
    private String orderContent;
    /**
     * Appointment times are longs that default to 0 when never set.
     */
    private long appointmentStartTime;
    private long appointmentEndTime;
    /**
     * A list here, while WorkOrderNoteCommitRequest sends attachments as a single string.
     */
    private List<String> attachments;
    private String applyUser;
    private String applyUserMobile;
    private int serviceType;
    /**
     * Money is kept as a string, so no amount is parsed or rounded in this class.
     */
    private String orderMoney;
    private String paymentTypeDesc;
    /**
     * hasEvalute is an int flag, not a boolean, and it defaults to 0. It is stored apart from
     * evaluate, which stays null until set.
     */
    private int hasEvalute;
    private WorkOrderOperationEvaluateBean evaluate;
    /**
     * Null until set, not an empty list, so callers iterate it only after a null check.
     */
    private List<WorkOrderOperationRecordBean> operationLogList;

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

    public List<String> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public String getApplyUserMobile() {
        return applyUserMobile;
    }

    public void setApplyUserMobile(String applyUserMobile) {
        this.applyUserMobile = applyUserMobile;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getPaymentTypeDesc() {
        return paymentTypeDesc;
    }

    public void setPaymentTypeDesc(String paymentTypeDesc) {
        this.paymentTypeDesc = paymentTypeDesc;
    }

    public int getHasEvalute() {
        return hasEvalute;
    }

    public void setHasEvalute(int hasEvalute) {
        this.hasEvalute = hasEvalute;
    }

    public WorkOrderOperationEvaluateBean getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(WorkOrderOperationEvaluateBean evaluate) {
        this.evaluate = evaluate;
    }

    public List<WorkOrderOperationRecordBean> getOperationLogList() {
        return operationLogList;
    }

    public void setOperationLogList(List<WorkOrderOperationRecordBean> operationLogList) {
        this.operationLogList = operationLogList;
    }
}
