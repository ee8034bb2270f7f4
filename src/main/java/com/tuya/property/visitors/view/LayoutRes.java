/*
 * Copies the layout ids of the visitor screens from R into static finals, each under its layout's
 * own name, so code here reaches all of them through one class. The values are ids to inflate or
 * hand to setContentView, not views.
 */
package com.tuya.property.visitors.view;

/** R.layout names that this package reads under the name LayoutRes. */
public final class LayoutRes {
    /**
     * Set once when the class loads; renaming or removing a layout file means changing its field
     * here too, or this class stops compiling.
     */
    public static final int visitor_sex_choose_item_view = R.layout.visitor_sex_choose_item_view;
    public static final int visitor_view_show_data_view_item = R.layout.visitor_view_show_data_view_item;
    public static final int visitor_view_show_data_view_layout = R.layout.visitor_view_show_data_view_layout;
    public static final int activity_community_visitor_info_detail = R.layout.activity_community_visitor_info_detail;
    public static final int activity_visitors_search = R.layout.activity_visitors_search;
    public static final int visitor_base_info_view = R.layout.visitor_base_info_view;
    public static final int visitor_list_item = R.layout.visitor_list_item;
    public static final int visitor_property_swipe_to_load_hasfooter = R.layout.visitor_property_swipe_to_load_hasfooter;
    public static final int visitor_recoding_activity = R.layout.visitor_recoding_activity;
    public static final int visitor_recording_item = R.layout.visitor_recording_item;
    public static final int visitor_view_base_show_info_block = R.layout.visitor_view_base_show_info_block;
    public static final int visitor_view_base_show_info_block_item = R.layout.visitor_view_base_show_info_block_item;
    public static final int layout_visitor_car_number_keyboard = R.layout.layout_visitor_car_number_keyboard;
    public static final int visitor_input_activity_main = R.layout.visitor_input_activity_main;
    public static final int visitor_input_car_number_view = R.layout.visitor_input_car_number_view;
    public static final int visitor_view_input_reason_choose_item = R.layout.visitor_view_input_reason_choose_item;
}
