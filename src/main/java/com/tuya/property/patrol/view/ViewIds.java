/*
 * Gives the patrol task screens a second set of R.id values, each copied from the R.id field with
 * the same name. A view is found with one of them only inside a hierarchy whose layout declares
 * that id.
 */
package com.tuya.property.patrol.view;

import com.tuya.property.patrol.view.R;

/** R.id names that the patrol screens read under the name ViewIds. */
public final class ViewIds {
    /**
     * Listed in alphabetical order; the order only aids reading, as each field is resolved by
     * name.
     */
    public static final int action_bar_layout = R.id.action_bar_layout;
    public static final int btn_execute = R.id.btn_execute;
    /**
     * btn_next, btn_pre, the checkbox ids, the container ids and fl_event_add also live in
     * PatrolIds with the same values, since both classes read the same R.id fields; either class
     * can be used.
     */
    public static final int btn_next = R.id.btn_next;
    public static final int btn_pre = R.id.btn_pre;
    public static final int card_task_desc = R.id.card_task_desc;
    public static final int card_task_event_report = R.id.card_task_event_report;
    public static final int cl_checkbox_abnormal = R.id.cl_checkbox_abnormal;
    public static final int cl_checkbox_normal = R.id.cl_checkbox_normal;
    public static final int cl_progress = R.id.cl_progress;
    public static final int et_abnormal_note = R.id.et_abnormal_note;
    public static final int fl_container_patrol_task_detail = R.id.fl_container_patrol_task_detail;
    public static final int fl_container_patrol_task_num = R.id.fl_container_patrol_task_num;
    public static final int fl_container_point_detail = R.id.fl_container_point_detail;
    public static final int fl_event_add = R.id.fl_event_add;
    public static final int flexbox = R.id.flexbox;
    public static final int group_bottom = R.id.group_bottom;
    public static final int group_complete = R.id.group_complete;
    public static final int group_execute = R.id.group_execute;
    public static final int iv_task_status = R.id.iv_task_status;
    /**
     * Generic names such as line, flexbox and progress_bar can be declared in several layouts;
     * findViewById returns the first match in the tree it searches, so start the lookup from the
     * view that holds the intended part.
     */
    public static final int line = R.id.line;
    public static final int progress_bar = R.id.progress_bar;
    public static final int tv_checkbox_abnormal = R.id.tv_checkbox_abnormal;
    public static final int tv_checkbox_normal = R.id.tv_checkbox_normal;
    public static final int tv_event_report_label = R.id.tv_event_report_label;
    public static final int tv_expired = R.id.tv_expired;
    public static final int tv_task_complete_time = R.id.tv_task_complete_time;
    public static final int tv_task_complete_time_label = R.id.tv_task_complete_time_label;
    public static final int tv_task_countdown = R.id.tv_task_countdown;
    public static final int tv_task_execute_time = R.id.tv_task_execute_time;
    public static final int tv_task_execute_time_label = R.id.tv_task_execute_time_label;
    public static final int tv_task_name = R.id.tv_task_name;
    public static final int tv_task_progress = R.id.tv_task_progress;
    public static final int tv_task_start_time = R.id.tv_task_start_time;
    public static final int tv_task_start_time_label = R.id.tv_task_start_time_label;
    public static final int tv_task_status = R.id.tv_task_status;
    public static final int tv_task_time_countdown = R.id.tv_task_time_countdown;
    public static final int tv_task_time_countdown_label = R.id.tv_task_time_countdown_label;
    public static final int view_bottom = R.id.view_bottom;
    public static final int view_bottom_line = R.id.view_bottom_line;
    public static final int view_header = R.id.view_header;

    /**
     * Private, so the class only carries constants.
     */
    private ViewIds() {
    }
}
