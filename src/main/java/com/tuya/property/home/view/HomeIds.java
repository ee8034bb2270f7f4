/*
 * Copies fifteen view ids from this package's R class into same-named constants, one per id, each
 * equal to the R.id field it names.
 */
package com.tuya.property.home.view;

/**
 * The property home page's id resources.
 */
public final class HomeIds {

    public static final int csl_message_center = R.id.csl_message_center;

    public static final int fl_alert_task_container = R.id.fl_alert_task_container;

    public static final int fl_butterhelp_container = R.id.fl_butterhelp_container;

    public static final int fl_event_center_container = R.id.fl_event_center_container;

    public static final int fl_household_examine_container = R.id.fl_household_examine_container;

    public static final int fl_pic_patrol_container = R.id.fl_pic_patrol_container;

    public static final int fl_quick_application_container = R.id.fl_quick_application_container;

    public static final int fl_take_care_task_container = R.id.fl_take_care_task_container;

    public static final int fl_video_patrol_container = R.id.fl_video_patrol_container;

    public static final int fl_workorder_container = R.id.fl_workorder_container;

    /**
     * swipe_layout_container also appears in ButlerHelpIds, read there from the butler-help
     * package's R class.
     */
    public static final int swipe_layout_container = R.id.swipe_layout_container;

    public static final int toolbar_left_title = R.id.toolbar_left_title;

    public static final int toolbar_top_view = R.id.toolbar_top_view;

    /**
     * tv_message_num also appears in the eventcenter Ids class, read there from that package's R
     * class.
     */
    public static final int tv_message_num = R.id.tv_message_num;

    public static final int v_title_down_line = R.id.v_title_down_line;

    private HomeIds() {
    }
}
