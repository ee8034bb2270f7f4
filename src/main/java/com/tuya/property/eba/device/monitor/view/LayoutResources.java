/*
 * Each field holds the same int as the R.layout field of the same name, so layouts can be inflated
 * through either class. Renaming a field here leaves the layout resource unchanged.
 */
package com.tuya.property.eba.device.monitor.view;

import com.tuya.property.eba.device.monitor.view.R;

/** R.layout names that this package reads under the name LayoutResources. */
public final class LayoutResources {
    public static final int activity_device_type_detail = R.layout.activity_device_type_detail;
    public static final int dialog_device_room_shift = R.layout.dialog_device_room_shift;
    public static final int fragment_cctv_list = R.layout.fragment_cctv_list;
    public static final int fragment_exception_list = R.layout.fragment_exception_list;
    public static final int item_device_custom_params = R.layout.item_device_custom_params;
    public static final int activity_device_detail = R.layout.activity_device_detail;
    public static final int item_device_list = R.layout.item_device_list;
    public static final int item_device_monitor_type = R.layout.item_device_monitor_type;

    /**
     * The private constructor keeps this constants holder from being instantiated.
     */
    private LayoutResources() {
    }
}
