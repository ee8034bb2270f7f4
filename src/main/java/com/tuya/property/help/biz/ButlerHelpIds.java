/*
 * Copies forty-two view ids from this package's R class into constants of the same names, one
 * constant per id, so the butler-help code refers to its views through this class. Each value
 * equals the R.id field it names, so renaming a constant leaves the layout untouched, and removing
 * an id from the layouts breaks the matching line here at build time.
 */
package com.tuya.property.help.biz;

/**
 * View ids of the butler-help screens and views.
 */
public final class ButlerHelpIds {
    public static final int butter_help_address_value_tv = R.id.butter_help_address_value_tv;
    /**
     * Read by HelpListAdapter's HelpViewHolder as the TextView that shows the order's content
     * text.
     */
    public static final int butter_help_category_content_tv = R.id.butter_help_category_content_tv;
    /**
     * Read by HelpListAdapter's HelpViewHolder as the TextView that shows the order's
     * categoryName.
     */
    public static final int butter_help_category_name_title_tv = R.id.butter_help_category_name_title_tv;
    public static final int butter_help_content = R.id.butter_help_content;
    public static final int butter_help_cost_value_tv = R.id.butter_help_cost_value_tv;
    public static final int butter_help_detail_add_content_tv = R.id.butter_help_detail_add_content_tv;
    public static final int butter_help_detail_add_imgs_ll = R.id.butter_help_detail_add_imgs_ll;
    public static final int butter_help_detail_category_content_tv = R.id.butter_help_detail_category_content_tv;
    public static final int butter_help_detail_category_name_title_tv = R.id.butter_help_detail_category_name_title_tv;
    public static final int butter_help_detail_eval_content_tv = R.id.butter_help_detail_eval_content_tv;
    public static final int butter_help_detail_eval_rb = R.id.butter_help_detail_eval_rb;
    public static final int butter_help_detail_hev = R.id.butter_help_detail_hev;
    public static final int butter_help_detail_hitv = R.id.butter_help_detail_hitv;
    public static final int butter_help_detail_hsdv = R.id.butter_help_detail_hsdv;
    public static final int butter_help_detail_hsev = R.id.butter_help_detail_hsev;
    public static final int butter_help_detail_hstv = R.id.butter_help_detail_hstv;
    public static final int butter_help_detail_imgs_ll = R.id.butter_help_detail_imgs_ll;
    public static final int butter_help_detail_service_content_et = R.id.butter_help_detail_service_content_et;
    public static final int butter_help_detail_service_record_num_tv = R.id.butter_help_detail_service_record_num_tv;
    public static final int butter_help_eval_name_time_tv = R.id.butter_help_eval_name_time_tv;
    public static final int butter_help_from_name_rl = R.id.butter_help_from_name_rl;
    public static final int butter_help_from_name_tv = R.id.butter_help_from_name_tv;
    public static final int butter_help_home_base_view_title_tv = R.id.butter_help_home_base_view_title_tv;
    public static final int butter_help_home_base_view_value_tv = R.id.butter_help_home_base_view_value_tv;
    public static final int butter_help_home_content = R.id.butter_help_home_content;
    /**
     * HelpListAdapter empties this ViewGroup on every bind and then adds one 44dp square image
     * view per attachment URL, so the view must accept added children.
     */
    public static final int butter_help_item_imgs_ll = R.id.butter_help_item_imgs_ll;
    public static final int butter_help_item_submit_tv = R.id.butter_help_item_submit_tv;
    /**
     * HelpListAdapter writes into this TextView the appointment label followed by the formatted
     * time range, or by a dash when the range is incomplete.
     */
    public static final int butter_help_order_time_tv = R.id.butter_help_order_time_tv;
    public static final int butter_help_over_name_time_tv = R.id.butter_help_over_name_time_tv;
    public static final int help_scan_iv = R.id.help_scan_iv;
    public static final int help_task_back_home = R.id.help_task_back_home;
    public static final int help_task_owner_location_tv = R.id.help_task_owner_location_tv;
    public static final int help_task_owner_name_tv = R.id.help_task_owner_name_tv;
    public static final int help_task_owner_rl = R.id.help_task_owner_rl;
    public static final int pagertab_scroll = R.id.pagertab_scroll;
    public static final int rcv_recording = R.id.rcv_recording;
    public static final int rl_empty = R.id.rl_empty;
    /**
     * Same name as rv_selected_pics in the eventcenter ViewIds, but this one is read from the
     * butler-help package's R class.
     */
    public static final int rv_selected_pics = R.id.rv_selected_pics;
    /**
     * Same name as the constant in HomeIds, which reads it from the home view package's R class
     * instead.
     */
    public static final int swipe_layout_container = R.id.swipe_layout_container;
    public static final int tv_generate_create_rl = R.id.tv_generate_create_rl;
    public static final int tv_generate_create_tv = R.id.tv_generate_create_tv;
    public static final int viewpager_scroll = R.id.viewpager_scroll;

    private ButlerHelpIds() {
    }
}
