/*
 * Each field holds the same int as the R.id field of the same name, so the views of the device
 * monitor screens can be looked up through either class. The values are copied from R when the
 * class is initialised. Renaming a field here does not rename the view id, and each right-hand
 * side must match an R.id entry in this package or compilation fails. Names such as
 * sdv_equment_type are spelled exactly as their R.id entries.
 */
package com.tuya.property.eba.device.monitor.view;

import com.tuya.property.eba.device.monitor.view.R;

/** R.id names that this package reads under the name IdResources. */
public final class IdResources {
    /**
     * Field order has no effect on the values; each constant is read on its own by name.
     */
    public static final int action_bar_layout = R.id.action_bar_layout;
    public static final int card_view_point = R.id.card_view_point;
    public static final int equipment_type_detail_viewpager = R.id.equipment_type_detail_viewpager;
    public static final int fl_cctv_container = R.id.fl_cctv_container;
    public static final int fl_masking = R.id.fl_masking;
    public static final int immersion_navigation_bar_view = R.id.immersion_navigation_bar_view;
    public static final int immersion_status_bar_view = R.id.immersion_status_bar_view;
    public static final int ll_cctv_container = R.id.ll_cctv_container;
    public static final int ll_cctv_empty = R.id.ll_cctv_empty;
    public static final int ll_exception_empty = R.id.ll_exception_empty;
    public static final int rv_exception_list = R.id.rv_exception_list;
    public static final int rv_project_func = R.id.rv_project_func;
    public static final int swipe_layout_container = R.id.swipe_layout_container;
    public static final int tab_event_center = R.id.tab_event_center;
    public static final int tv_cctv_device_name = R.id.tv_cctv_device_name;
    public static final int tv_custom_params_name = R.id.tv_custom_params_name;
    public static final int tv_custom_params_value = R.id.tv_custom_params_value;
    public static final int tv_device_monitor_name = R.id.tv_device_monitor_name;
    public static final int tv_exception_content = R.id.tv_exception_content;
    public static final int tv_exception_duration = R.id.tv_exception_duration;
    public static final int tv_exception_status = R.id.tv_exception_status;
    public static final int tv_exception_time = R.id.tv_exception_time;
    public static final int tv_status = R.id.tv_status;
    /**
     * From here the names start a second alphabetical run; the entries follow the same one-to-one
     * pattern as those above.
     */
    public static final int iv_equipment_status = R.id.iv_equipment_status;
    public static final int layout_device_status = R.id.layout_device_status;
    public static final int layout_exception_count = R.id.layout_exception_count;
    public static final int ll_empty = R.id.ll_empty;
    public static final int nsv_root = R.id.nsv_root;
    public static final int rv_monitor_info = R.id.rv_monitor_info;
    public static final int sdv_equment_type = R.id.sdv_equment_type;
    public static final int tv_device_model = R.id.tv_device_model;
    public static final int tv_device_monitor_tip = R.id.tv_device_monitor_tip;
    public static final int tv_device_name = R.id.tv_device_name;
    public static final int tv_device_status = R.id.tv_device_status;
    public static final int tv_equipment_num = R.id.tv_equipment_num;
    public static final int tv_equment_type = R.id.tv_equment_type;
    public static final int tv_monitor_time = R.id.tv_monitor_time;
    public static final int tv_open_close = R.id.tv_open_close;
    public static final int ty_toolbar_device_detail = R.id.ty_toolbar_device_detail;
    public static final int view_line = R.id.view_line;

    /**
     * The private constructor keeps this constants holder from being instantiated; the class
     * exists only for its static fields.
     */
    private IdResources() {
    }
}
