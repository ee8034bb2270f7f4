package com.tuya.property.visitors.view;

/** R.layout names that this package reads under the name LayoutRes. */
public final class LayoutRes {
    public static final int visitor_sex_choose_item_view = R.layout.visitor_sex_choose_item_view;
    public static final int visitor_view_show_data_view_item = R.layout.visitor_view_show_data_view_item;
    public static final int visitor_view_show_data_view_layout = R.layout.visitor_view_show_data_view_layout;
}
