/*
 * Re-exports the R.id view ids of the alert task screens under this class. Each constant is read
 * from its R.id field when the class initializes, so findViewById and id comparisons give the same
 * result with either name. The class holds only static ints and has no behaviour.
 */
package com.tuya.property.alerttask.view;

/**
 * View ids of the alert task screens.
 */
public final class AlertTaskId {
    /**
     * The ids from here to tv_view_now are in alphabetical order; the last five follow them. Each
     * id is bound by name, so the order has no effect.
     */
    public static final int cl_handle_record = R.id.cl_handle_record;
    public static final int ed_handle = R.id.ed_handle;
    public static final int ll_device_address = R.id.ll_device_address;
    public static final int ll_device_type = R.id.ll_device_type;
    public static final int ll_submit = R.id.ll_submit;
    public static final int rl_alert_name = R.id.rl_alert_name;
    public static final int rl_device_detail = R.id.rl_device_detail;
    public static final int rl_input = R.id.rl_input;
    public static final int rl_name = R.id.rl_name;
    public static final int rv_handler = R.id.rv_handler;
    public static final int tab_task = R.id.tab_task;
    public static final int tabs_viewpager_scroll = R.id.tabs_viewpager_scroll;
    public static final int toolbar = R.id.toolbar;
    public static final int tv_alert_content = R.id.tv_alert_content;
    public static final int tv_alert_degree = R.id.tv_alert_degree;
    public static final int tv_alert_handle_name = R.id.tv_alert_handle_name;
    public static final int tv_alert_long = R.id.tv_alert_long;
    public static final int tv_alert_over = R.id.tv_alert_over;
    public static final int tv_alert_time = R.id.tv_alert_time;
    public static final int tv_cancel = R.id.tv_cancel;
    public static final int tv_context_address = R.id.tv_context_address;
    public static final int tv_context_degree = R.id.tv_context_degree;
    public static final int tv_context_detail_address = R.id.tv_context_detail_address;
    public static final int tv_context_long = R.id.tv_context_long;
    public static final int tv_context_recover = R.id.tv_context_recover;
    public static final int tv_context_time = R.id.tv_context_time;
    public static final int tv_context_type = R.id.tv_context_type;
    public static final int tv_device_address = R.id.tv_device_address;
    public static final int tv_device_content = R.id.tv_device_content;
    public static final int tv_device_detail = R.id.tv_device_detail;
    public static final int tv_device_detail_address = R.id.tv_device_detail_address;
    public static final int tv_device_error_content = R.id.tv_device_error_content;
    public static final int tv_device_error_degree = R.id.tv_device_error_degree;
    public static final int tv_device_name = R.id.tv_device_name;
    public static final int tv_device_time = R.id.tv_device_time;
    public static final int tv_device_title = R.id.tv_device_title;
    public static final int tv_device_type = R.id.tv_device_type;
    public static final int tv_error_status = R.id.tv_error_status;
    public static final int tv_handle_record = R.id.tv_handle_record;
    public static final int tv_handle_time = R.id.tv_handle_time;
    public static final int tv_handle_tip = R.id.tv_handle_tip;
    public static final int tv_handler = R.id.tv_handler;
    public static final int tv_happen_time = R.id.tv_happen_time;
    public static final int tv_line = R.id.tv_line;
    public static final int tv_message = R.id.tv_message;
    public static final int tv_status = R.id.tv_status;
    public static final int tv_submit = R.id.tv_submit;
    public static final int tv_text_num = R.id.tv_text_num;
    public static final int tv_tip = R.id.tv_tip;
    public static final int tv_total_time = R.id.tv_total_time;
    public static final int tv_view_now = R.id.tv_view_now;
    /**
     * A new id needs a matching R.id entry, or the class will not build.
     */
    public static final int refresh_layout = R.id.refresh_layout;
    public static final int recycler_view = R.id.recycler_view;
    public static final int empty_view = R.id.empty_view;
    public static final int resolve_name = R.id.resolve_name;
    public static final int phone_button = R.id.phone_button;

    /**
     * The private constructor stops instances being made, since only the static fields are used.
     */
    private AlertTaskId() {
    }
}
