package com.tuya.property.visitors.view;

/** R.id names that this package reads under the name IdRes. */
public final class IdRes {
    public static final int cb_sex_female = R.id.cb_sex_female;
    public static final int cb_sex_male = R.id.cb_sex_male;
    public static final int data_view_item_title = R.id.data_view_item_title;
    public static final int data_view_item_value = R.id.data_view_item_value;
    public static final int tv_visitor_input_visitor_sex_label = R.id.tv_visitor_input_visitor_sex_label;
    public static final int visitor_show_data_sdv1 = R.id.visitor_show_data_sdv1;
    public static final int visitor_show_data_sdv2 = R.id.visitor_show_data_sdv2;
    public static final int visitor_show_data_sdv3 = R.id.visitor_show_data_sdv3;
}
