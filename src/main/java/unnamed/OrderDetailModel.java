/*
 * Holds the values the work order detail screen binds, each set and read through its own accessor,
 * with no checks or derived values.
 */
package unnamed;

import java.util.List;

/**
 * What the work order detail screen shows of one order.
 */
public class OrderDetailModel {
    private String roomAddress;
    /**
     * appointmentTime is kept as text, not as a timestamp, so nothing here parses or formats it.
     */
    private String appointmentTime;
    private String cateName;
    private String orderContent;
    private String serviceOrderNo;
    private List<String> attachments;
    /**
     * Kept apart from orderStatus; setting one does not change the other, and nothing here keeps
     * them in step.
     */
    private String status;
    /**
     * An int resource id for the status text; 0 until set, as int fields start.
     */
    private int statusDescResId;
    private OrderStatus orderStatus;
    /**
     * Same default of 0 until setStatusIconResId is called.
     */
    private int statusIconResId;

    public String getRoomAddress() {
        return roomAddress;
    }

    public void setRoomAddress(String roomAddress) {
        this.roomAddress = roomAddress;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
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

    public String getServiceOrderNo() {
        return serviceOrderNo;
    }

    public void setServiceOrderNo(String serviceOrderNo) {
        this.serviceOrderNo = serviceOrderNo;
    }

    /**
     * Hands back the stored list itself, not a copy, so changes made through it show in the model;
     * null until set.
     */
    public List<String> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getStatusDescResId() {
        return statusDescResId;
    }

    public void setStatusDescResId(int statusDescResId) {
        this.statusDescResId = statusDescResId;
    }

    public OrderStatus getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(OrderStatus orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getStatusIconResId() {
        return statusIconResId;
    }

    public void setStatusIconResId(int statusIconResId) {
        this.statusIconResId = statusIconResId;
    }
}
