/*
 * Collects the R.id values that the patrol screens use to look up views, each field copying the
 * R.id field of the same name so callers can write PatrolIds.x instead of R.id.x. An id does not
 * say which layout holds it: findViewById with one of these returns null when the inflated
 * hierarchy lacks that id. A field only compiles while the R class still has an id of that name,
 * so removing the id from every layout breaks its line here.
 */
package com.tuya.property.patrol.view;

import com.tuya.property.patrol.view.R;

/** R.id names that the patrol screens read under the name PatrolIds. */
public final class PatrolIds {
    /**
     * btn_next, btn_pre, the two cl_checkbox ids, the three fl_container ids and fl_event_add also
     * appear in ViewIds; both classes copy the same R.id fields, so they give equal values for
     * these names.
     */
    public static final int btn_next = R.id.btn_next;
    public static final int btn_pre = R.id.btn_pre;
    public static final int card_view_point = R.id.card_view_point;
    public static final int cl_checkbox_abnormal = R.id.cl_checkbox_abnormal;
    public static final int cl_checkbox_normal = R.id.cl_checkbox_normal;
    public static final int cl_event = R.id.cl_event;
    public static final int fl_container_patrol_task_detail = R.id.fl_container_patrol_task_detail;
    public static final int fl_container_patrol_task_num = R.id.fl_container_patrol_task_num;
    public static final int fl_container_point_detail = R.id.fl_container_point_detail;
    public static final int fl_event_add = R.id.fl_event_add;
    public static final int fl_masking = R.id.fl_masking;
    public static final int fl_point = R.id.fl_point;
    public static final int group_check_tips = R.id.group_check_tips;
    public static final int group_content = R.id.group_content;
    public static final int group_empty = R.id.group_empty;
    public static final int group_error = R.id.group_error;
    public static final int group_pic_failure = R.id.group_pic_failure;
    public static final int iv_empty = R.id.iv_empty;
    public static final int iv_error = R.id.iv_error;
    public static final int iv_error_pic = R.id.iv_error_pic;
    public static final int iv_patrol_pic = R.id.iv_patrol_pic;
    public static final int iv_patrol_type = R.id.iv_patrol_type;
    public static final int iv_task_point_logo = R.id.iv_task_point_logo;
    public static final int ll_left = R.id.ll_left;
    public static final int ll_right = R.id.ll_right;
    public static final int rv_event_center_list = R.id.rv_event_center_list;
    public static final int rv_patrol_point = R.id.rv_patrol_point;
    public static final int rv_patrol_tips = R.id.rv_patrol_tips;
    public static final int tv_connecting = R.id.tv_connecting;
    public static final int tv_empty = R.id.tv_empty;
    /**
     * Names such as tv_error and iv_error may be declared by more than one layout; within one view
     * hierarchy findViewById returns the first view it finds with the id, so lookups should start
     * from the view that owns the intended part.
     */
    public static final int tv_error = R.id.tv_error;
    public static final int tv_event_abnormal_num = R.id.tv_event_abnormal_num;
    public static final int tv_event_normal_num = R.id.tv_event_normal_num;
    public static final int tv_event_pic_auto = R.id.tv_event_pic_auto;
    public static final int tv_event_point_num = R.id.tv_event_point_num;
    public static final int tv_event_point_num_label = R.id.tv_event_point_num_label;
    public static final int tv_event_type = R.id.tv_event_type;
    public static final int tv_event_upload_num = R.id.tv_event_upload_num;
    public static final int tv_message_empty = R.id.tv_message_empty;
    public static final int tv_message_num = R.id.tv_message_num;
    public static final int tv_message_prefix = R.id.tv_message_prefix;
    public static final int tv_message_suffix = R.id.tv_message_suffix;
    public static final int tv_patrol_address_label = R.id.tv_patrol_address_label;
    public static final int tv_patrol_desc = R.id.tv_patrol_desc;
    public static final int tv_patrol_num = R.id.tv_patrol_num;
    public static final int tv_patrol_status = R.id.tv_patrol_status;
    public static final int tv_patrol_task = R.id.tv_patrol_task;
    public static final int tv_patrol_time = R.id.tv_patrol_time;
    public static final int tv_patrol_time_label = R.id.tv_patrol_time_label;
    public static final int tv_patrol_tip = R.id.tv_patrol_tip;
    public static final int tv_patrol_tip_title = R.id.tv_patrol_tip_title;
    public static final int tv_patrol_title = R.id.tv_patrol_title;
    public static final int tv_point_name = R.id.tv_point_name;
    public static final int tv_retry = R.id.tv_retry;
    public static final int tv_task_abnormal_note = R.id.tv_task_abnormal_note;
    public static final int tv_task_point_name = R.id.tv_task_point_name;
    public static final int tv_task_point_num = R.id.tv_task_point_num;
    public static final int tv_task_point_status = R.id.tv_task_point_status;
    public static final int tv_task_reported_events = R.id.tv_task_reported_events;
    public static final int view_error_bg = R.id.view_error_bg;
    public static final int view_error_circle = R.id.view_error_circle;
    /**
     * These last ids sit after the sorted block; their order has no effect, since each field is
     * resolved by name.
     */
    public static final int tab_indicator = R.id.tab_indicator;
    public static final int view_pager = R.id.view_pager;
    public static final int tv_event_title = R.id.tv_event_title;
    public static final int tv_event_content = R.id.tv_event_content;
    public static final int rv_pic_container = R.id.rv_pic_container;
    public static final int btn_submit = R.id.btn_submit;

    /**
     * Private constructor: the class holds only constants and is not meant to be created.
     */
    private PatrolIds() {
    }
}
