/*
 * Re-exports this package's R.layout ids under the name LayoutRes. Each field holds the value of
 * the R.layout entry it is named after, so inflating LayoutRes.item_call_elevator_list gives the
 * same layout as R.layout.item_call_elevator_list. Renaming or deleting a layout file breaks the
 * matching line when the code is compiled.
 */
package com.tuya.smart.workbench;

import com.tuya.smart.workbench.R;

/** R.layout names that this package reads under the name LayoutRes. */
public final class LayoutRes {
    public static final int activity_catalog_main = R.layout.activity_catalog_main;
    public static final int item_abnormal_event_statistics = R.layout.item_abnormal_event_statistics;
    public static final int item_device_monitor_exception_list = R.layout.item_device_monitor_exception_list;

    public static final int fragment_workbench_home = R.layout.fragment_workbench_home;
    public static final int item_workbench_config = R.layout.item_workbench_config;
    public static final int item_workbench_config_sub = R.layout.item_workbench_config_sub;
    public static final int layout_workbench_home_view = R.layout.layout_workbench_home_view;
    public static final int activity_callelevator_list = R.layout.activity_callelevator_list;
    public static final int layout_call_elevator_content = R.layout.layout_call_elevator_content;
    public static final int item_call_elevator_list = R.layout.item_call_elevator_list;
    public static final int fragment_floor_temp = R.layout.fragment_floor_temp;
    public static final int activity_electronic_key = R.layout.activity_electronic_key;
    public static final int layout_electronic_key_content = R.layout.layout_electronic_key_content;
    public static final int item_electronic_key_list = R.layout.item_electronic_key_list;

    /**
     * Private and empty, so the class serves only as a holder for its static fields.
     */
    private LayoutRes() {
    }
}
