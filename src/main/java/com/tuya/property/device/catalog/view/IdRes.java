/*
 * Re-exports the R.id values of the device archive screens and rows. Each field holds the same int
 * as the R.id entry of the same name, so a view looked up by either one is the same view. The
 * private constructor keeps the class a constant holder only.
 */
package com.tuya.property.device.catalog.view;

import com.tuya.property.device.catalog.view.R;

/** R.id names that this package reads under the name IdRes. */
public final class IdRes {
    public static final int action_bar_layout = R.id.action_bar_layout;
    public static final int check_device = R.id.check_device;
    public static final int cl_search_result = R.id.cl_search_result;
    public static final int crv_device_detail = R.id.crv_device_detail;
    public static final int crv_device_detail_search = R.id.crv_device_detail_search;
    public static final int ll_bind_qr = R.id.ll_bind_qr;
    public static final int ll_submit = R.id.ll_submit;
    public static final int rv_catalog_list = R.id.rv_catalog_list;
    public static final int rv_component_info = R.id.rv_component_info;
    public static final int rv_custom_params = R.id.rv_custom_params;
    public static final int rv_top_choose = R.id.rv_top_choose;
    public static final int swipe_layout_container = R.id.swipe_layout_container;
    public static final int tv_bind_qr = R.id.tv_bind_qr;
    public static final int tv_circle = R.id.tv_circle;
    public static final int tv_component_info_empty = R.id.tv_component_info_empty;
    public static final int tv_device_adress = R.id.tv_device_adress;
    public static final int tv_device_brand = R.id.tv_device_brand;
    public static final int tv_device_detailed_address = R.id.tv_device_detailed_address;
    public static final int tv_device_installation_address = R.id.tv_device_installation_address;
    public static final int tv_device_name = R.id.tv_device_name;
    public static final int tv_device_state = R.id.tv_device_state;
    public static final int tv_device_type = R.id.tv_device_type;
    public static final int tv_enable_time = R.id.tv_enable_time;
    public static final int tv_is_smart_device = R.id.tv_is_smart_device;
    public static final int tv_marks = R.id.tv_marks;
    public static final int tv_node_name = R.id.tv_node_name;
    public static final int tv_search_tip = R.id.tv_search_tip;
    public static final int tv_submit = R.id.tv_submit;
    public static final int tv_warranty_time = R.id.tv_warranty_time;
    public static final int ty_common_search_rl = R.id.ty_common_search_rl;
    public static final int ty_svs_device_search = R.id.ty_svs_device_search;
    public static final int ty_toolbar_catalog_main = R.id.ty_toolbar_catalog_main;

    /**
     * Three adapters look these two up with findViewById on rows inflated from
     * item_property_catalog_list. The name column gets a catalog name, parameter name or alert
     * content. The count column gets a number, a parameter value or a formatted time.
     */
    public static final int tv_catalog_name = R.id.tv_catalog_name;
    public static final int tv_catalog_count = R.id.tv_catalog_count;
    /**
     * An id inside the part-name row layout, item_device_component_info. It is kept here next to
     * the shared row ids.
     */
    public static final int tv_value = R.id.tv_value;

    /**
     * The constructor is private, so nothing creates an IdRes. Only its static fields are read.
     */
    private IdRes() {
    }
}
