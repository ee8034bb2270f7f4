/*
 * Copies string resource ids of the module's R class into named constants for the detail screen's
 * texts. Each value is exactly the matching R.string id, so it changes whenever the resources are
 * regenerated.
 */
package com.tuya.smart.workorder.management;

/**
 * Texts of the work order detail screen.
 */
public final class WorkOrderStrings {
    public static final int submit = R.string.submit;
    public static final int ty_network_error = R.string.ty_network_error;
    public static final int ty_property_order_detail = R.string.ty_property_order_detail;
    public static final int ty_property_workorder_action_accept_success = R.string.ty_property_workorder_action_accept_success;
    public static final int ty_property_workorder_appointment_time = R.string.ty_property_workorder_appointment_time;
    public static final int ty_property_workorder_category = R.string.ty_property_workorder_category;
    public static final int ty_property_workorder_no = R.string.ty_property_workorder_no;
    public static final int ty_property_workorder_status_change_dialog_confirm = R.string.ty_property_workorder_status_change_dialog_confirm;
    public static final int ty_property_workorder_status_change_dialog_title = R.string.ty_property_workorder_status_change_dialog_title;

    /**
     * The private constructor keeps the class from being instantiated, since it only holds
     * constants.
     */
    private WorkOrderStrings() {
    }
}
