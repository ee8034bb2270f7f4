package com.tuya.smart.workbench;

import com.tuya.smart.workbench.R;

/** R.layout names that this package reads under the name LayoutRes. */
public final class LayoutRes {
    public static final int activity_catalog_main = R.layout.activity_catalog_main;
    public static final int item_abnormal_event_statistics = R.layout.item_abnormal_event_statistics;
    public static final int item_device_monitor_exception_list = R.layout.item_device_monitor_exception_list;

    private LayoutRes() {
    }
}
