/*
 * Holds the R.string ids that the patrol screens show, each field equal to the R.string field of
 * the same name. They are ids, not text: Context.getString or TextView.setText(int) resolves them
 * to the string for the current locale, so a translated resource needs no change here.
 */
package com.tuya.property.patrol.view;

import com.tuya.property.patrol.view.R;

/** R.string names that the patrol screens read under the name PatrolStrings. */
public final class PatrolStrings {
    /**
     * Names with other prefixes, such as action_, ipc_ and ty_property_visitor_, are read through
     * the same R class, so those strings must be present in this module or in a dependency merged
     * into it.
     */
    public static final int action_back = R.string.action_back;
    public static final int ipc_errmsg_device_unavailable = R.string.ipc_errmsg_device_unavailable;
    public static final int ipc_status_stream_failed = R.string.ipc_status_stream_failed;
    public static final int ty_property_finish = R.string.ty_property_finish;
    public static final int ty_property_monitor_connect_retry = R.string.ty_property_monitor_connect_retry;
    public static final int ty_property_monitor_connecting = R.string.ty_property_monitor_connecting;
    public static final int ty_property_next = R.string.ty_property_next;
    /**
     * Field names copy the resource names exactly as they are spelled; renaming a resource means
     * renaming its field and every caller, or the build fails.
     */
    public static final int ty_property_patrol_abnormal_text = R.string.ty_property_patrol_abnormal_text;
    public static final int ty_property_patrol_after_task_time = R.string.ty_property_patrol_after_task_time;
    public static final int ty_property_patrol_camera = R.string.ty_property_patrol_camera;
    public static final int ty_property_patrol_choose_event_type = R.string.ty_property_patrol_choose_event_type;
    public static final int ty_property_patrol_choose_three_pic = R.string.ty_property_patrol_choose_three_pic;
    public static final int ty_property_patrol_event_config_type = R.string.ty_property_patrol_event_config_type;
    public static final int ty_property_patrol_event_report = R.string.ty_property_patrol_event_report;
    public static final int ty_property_patrol_event_submit_suc = R.string.ty_property_patrol_event_submit_suc;
    public static final int ty_property_patrol_grab_pic_fail = R.string.ty_property_patrol_grab_pic_fail;
    public static final int ty_property_patrol_list_empty_picture = R.string.ty_property_patrol_list_empty_picture;
    public static final int ty_property_patrol_normal = R.string.ty_property_patrol_normal;
    public static final int ty_property_patrol_photo = R.string.ty_property_patrol_photo;
    public static final int ty_property_patrol_pic_task = R.string.ty_property_patrol_pic_task;
    public static final int ty_property_patrol_picture = R.string.ty_property_patrol_picture;
    /**
     * Whether a string such as this one takes format arguments depends on its resource text, not
     * on this int; a getString call with arguments must match the placeholders defined there.
     */
    public static final int ty_property_patrol_progress = R.string.ty_property_patrol_progress;
    public static final int ty_property_patrol_ready_to_start = R.string.ty_property_patrol_ready_to_start;
    public static final int ty_property_patrol_status_completed = R.string.ty_property_patrol_status_completed;
    public static final int ty_property_patrol_status_pending = R.string.ty_property_patrol_status_pending;
    public static final int ty_property_patrol_task_camera_error = R.string.ty_property_patrol_task_camera_error;
    public static final int ty_property_patrol_task_complete = R.string.ty_property_patrol_task_complete;
    public static final int ty_property_patrol_task_detail = R.string.ty_property_patrol_task_detail;
    public static final int ty_property_patrol_task_excution = R.string.ty_property_patrol_task_excution;
    public static final int ty_property_patrol_task_not_start = R.string.ty_property_patrol_task_not_start;
    public static final int ty_property_patrol_task_resume = R.string.ty_property_patrol_task_resume;
    public static final int ty_property_patrol_task_start = R.string.ty_property_patrol_task_start;
    public static final int ty_property_patrol_unnormal = R.string.ty_property_patrol_unnormal;
    public static final int ty_property_patrol_unnormal_placeholder = R.string.ty_property_patrol_unnormal_placeholder;
    /**
     * ty_property_patrol_video and ty_property_patrol_video_task are separate resources; changing
     * the text of one leaves the other unchanged.
     */
    public static final int ty_property_patrol_video = R.string.ty_property_patrol_video;
    public static final int ty_property_patrol_video_task = R.string.ty_property_patrol_video_task;
    public static final int ty_property_pre = R.string.ty_property_pre;
    public static final int ty_property_task_finish = R.string.ty_property_task_finish;
    public static final int ty_property_visitor_empty_content = R.string.ty_property_visitor_empty_content;

    /**
     * The private constructor keeps the class a holder of constants only.
     */
    private PatrolStrings() {
    }
}
