package com.tuya.smart.workorder.management;

/**
 * Colours of the work order screens.
 */
public final class WorkOrderColors {
    public static final int ty_theme_color_m1 = R.color.ty_theme_color_m1;

    private WorkOrderColors() {
    }
}
