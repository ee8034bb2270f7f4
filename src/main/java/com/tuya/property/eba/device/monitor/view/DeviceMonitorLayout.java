package com.tuya.property.eba.device.monitor.view;

import com.tuya.property.eba.device.monitor.view.R;

/** R.layout names that this package reads under the name DeviceMonitorLayout. */
public final class DeviceMonitorLayout {
    public static final int layout_device_type_detail_content = R.layout.layout_device_type_detail_content;

    private DeviceMonitorLayout() {
    }
}
