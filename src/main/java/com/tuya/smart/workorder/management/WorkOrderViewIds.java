/*
 * Copies view ids of the module's R class into constants for the detail screen. Each value is the
 * matching R.id id and has the same meaning as using R.id directly.
 */
package com.tuya.smart.workorder.management;

/**
 * View ids of the work order detail screen.
 */
public final class WorkOrderViewIds {
    /**
     * Each of the three actions (accept, back, void) has both a btn_ id and an fl_ id.
     */
    public static final int btn_order_action_accept = R.id.btn_order_action_accept;
    public static final int btn_order_action_back = R.id.btn_order_action_back;
    public static final int btn_order_action_void = R.id.btn_order_action_void;
    public static final int fl_order_action_accept = R.id.fl_order_action_accept;
    public static final int fl_order_action_back = R.id.fl_order_action_back;
    public static final int fl_order_action_void = R.id.fl_order_action_void;
    public static final int fl_pic_group_container = R.id.fl_pic_group_container;
    public static final int iv_work_order_status = R.id.iv_work_order_status;
    public static final int ll_bottom_action = R.id.ll_bottom_action;
    public static final int rv_status_record = R.id.rv_status_record;
    public static final int scrollView = R.id.scrollView;
    public static final int swipe_layout_container = R.id.swipe_layout_container;
    public static final int tv_order_address = R.id.tv_order_address;
    public static final int tv_order_category = R.id.tv_order_category;
    public static final int tv_order_describe = R.id.tv_order_describe;
    public static final int tv_order_no = R.id.tv_order_no;
    public static final int tv_order_time = R.id.tv_order_time;
    public static final int tv_work_order_status = R.id.tv_work_order_status;

    /**
     * The private constructor keeps the class from being instantiated, since it only holds
     * constants.
     */
    private WorkOrderViewIds() {
    }
}
