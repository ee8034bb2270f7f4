/*
 * Each field holds the same int as the R.string field of the same name, so text can be read
 * through either class. The right-hand side must match an R.string entry.
 */
package com.tuya.property.eba.device.monitor.view;

import com.tuya.property.eba.device.monitor.view.R;

/** R.string names that this package reads under the name StringResources. */
public final class StringResources {
    public static final int ipc_errmsg_device_unavailable = R.string.ipc_errmsg_device_unavailable;
    public static final int ipc_status_stream_failed = R.string.ipc_status_stream_failed;
    public static final int ty_alert_confirm = R.string.ty_alert_confirm;
    public static final int ty_cancel = R.string.ty_cancel;
    public static final int ty_network_error = R.string.ty_network_error;
    public static final int ty_property_eba_exception_line = R.string.ty_property_eba_exception_line;
    public static final int ty_property_patrol_video_loading = R.string.ty_property_patrol_video_loading;

    /**
     * The private constructor keeps this constants holder from being instantiated.
     */
    private StringResources() {
    }
}
