/*
 * Copies thirteen layout ids from this package's R class into same-named constants for the
 * butler-help activities, views, list fragment and rows.
 */
package com.tuya.property.help.biz;

/**
 * Layouts of the butler-help screens and views.
 */
public final class ButlerHelpLayouts {
    public static final int activity_butter_help_detail = R.layout.activity_butter_help_detail;
    public static final int activity_butter_help_home = R.layout.activity_butter_help_home;
    public static final int activity_help_task_home = R.layout.activity_help_task_home;
    public static final int butter_help_detail_eval_view = R.layout.butter_help_detail_eval_view;
    public static final int butter_help_detail_service_done_view = R.layout.butter_help_detail_service_done_view;
    public static final int butter_help_detail_service_total_view = R.layout.butter_help_detail_service_total_view;
    public static final int butter_help_detail_service_view = R.layout.butter_help_detail_service_view;
    public static final int butter_help_detail_top_view = R.layout.butter_help_detail_top_view;
    public static final int butter_help_home_base_view = R.layout.butter_help_home_base_view;
    public static final int butter_help_list_fragment = R.layout.butter_help_list_fragment;
    /**
     * HelpListAdapter passes this to RowAdapter as its row layout. Its HelpViewHolder looks up
     * four ids in it: the category name and content TextViews, the images ViewGroup and the order
     * time TextView. Each of them must exist in this layout.
     */
    public static final int butter_help_pending_recycle_item = R.layout.butter_help_pending_recycle_item;
    public static final int butter_help_recycle_layout = R.layout.butter_help_recycle_layout;
    public static final int fragment_swipe_to_load_hasfooter = R.layout.fragment_swipe_to_load_hasfooter;

    private ButlerHelpLayouts() {
    }
}
