package com.tuya.property.conveniencelending.view;

/**
 * Layouts of the lending screens' items and the detail screen.
 */
public final class Layouts {
    public static final int lend_activity_detail = R.layout.lend_activity_detail;
    public static final int lend_layout_detail_item = R.layout.lend_layout_detail_item;
    public static final int lend_layout_history_item = R.layout.lend_layout_history_item;

    private Layouts() {
    }
}
