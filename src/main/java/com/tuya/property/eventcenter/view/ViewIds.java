/*
 * Copies six view ids from this package's R class into same-named constants. action_bar_layout
 * also appears in EventCenterIds; both read R.id.action_bar_layout, so they hold the same value.
 */
package com.tuya.property.eventcenter.view;

/**
 * View ids of the event handle screen.
 */
public final class ViewIds {
    public static final int action_bar_layout = R.id.action_bar_layout;
    public static final int btn_commit = R.id.btn_commit;
    public static final int et_event_handle = R.id.et_event_handle;
    public static final int rv_selected_pics = R.id.rv_selected_pics;
    public static final int tv_handle_record_label = R.id.tv_handle_record_label;
    public static final int tv_input_count = R.id.tv_input_count;

    private ViewIds() {
    }
}
