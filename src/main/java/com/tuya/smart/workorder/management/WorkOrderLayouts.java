package com.tuya.smart.workorder.management;

/**
 * Layouts of the work order detail screen.
 */
public final class WorkOrderLayouts {
    public static final int workorder_activity_detail = R.layout.workorder_activity_detail;
    public static final int workorder_include_detail = R.layout.workorder_include_detail;

    private WorkOrderLayouts() {
    }
}
