/*
 * Re-exports fifteen R.string ids for the alert task screens. Each value is a string resource id,
 * to be passed to TextView.setText(int) or Context.getString.
 */
package com.tuya.property.alerttask.view;

/**
 * Texts of the alert task screens.
 */
public final class AlertTaskString {
    public static final int ty_property_butler_help_submit_tips = R.string.ty_property_butler_help_submit_tips;
    public static final int ty_property_eba_alert_task_completed = R.string.ty_property_eba_alert_task_completed;
    public static final int ty_property_eba_alert_task_exception_detail = R.string.ty_property_eba_alert_task_exception_detail;
    public static final int ty_property_eba_alert_task_pending = R.string.ty_property_eba_alert_task_pending;
    public static final int ty_property_eba_alert_task_title = R.string.ty_property_eba_alert_task_title;
    public static final int ty_property_level_medium = R.string.ty_property_level_medium;
    public static final int ty_property_level_server = R.string.ty_property_level_server;
    public static final int ty_property_level_slight = R.string.ty_property_level_slight;
    public static final int ty_property_level_veryServer = R.string.ty_property_level_veryServer;
    public static final int ty_property_no = R.string.ty_property_no;
    public static final int ty_property_patrol_no_pending = R.string.ty_property_patrol_no_pending;
    public static final int ty_property_patrol_pending_num = R.string.ty_property_patrol_pending_num;
    /**
     * AlertTaskListAdapter shows this text when a task's status equals
     * AlertStatus.ERROR.ordinal().
     */
    public static final int ty_property_status_abnormal = R.string.ty_property_status_abnormal;
    /**
     * AlertTaskListAdapter shows this text for every other status value.
     */
    public static final int ty_property_status_recover = R.string.ty_property_status_recover;
    public static final int ty_property_yes = R.string.ty_property_yes;

    /**
     * The private constructor stops instances being made, since only the static fields are used.
     */
    private AlertTaskString() {
    }
}
