package com.tuya.property.eba.device.monitor.view.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog the room list of the device monitoring screen is shown in.
 */
public class DeviceRoomDialog extends Dialog {
    public DeviceRoomDialog(Context context) {
        super(context);
    }
}
