package com.tuya.smart.workbench;

import com.tuya.smart.workbench.R;

/** R.layout names that this package reads under the name LayoutRes. */
public final class LayoutRes {
    public static final int activity_catalog_main = R.layout.activity_catalog_main;
    public static final int item_abnormal_event_statistics = R.layout.item_abnormal_event_statistics;

    private LayoutRes() {
    }
}
