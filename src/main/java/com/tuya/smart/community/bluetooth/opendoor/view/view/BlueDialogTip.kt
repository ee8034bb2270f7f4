/*
 * A dialog showing a single padded text. refreshState picks that text from the current Bluetooth
 * state and the permission check, and tapping outside closes the dialog.
 */
package com.tuya.smart.community.bluetooth.opendoor.view.view

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.tuya.smart.community.bluetooth.opendoor.view.R
import unnamed.BlePermissionChecker
import unnamed.BluetoothStateUtils

/**
 * Tells what the door scan still lacks: Bluetooth turned on, or the permissions.
 */
class BlueDialogTip(context: Context) : Dialog(context) {
    private val message = TextView(context).apply { setPadding(48, 48, 48, 48) }

    init {
        setContentView(message)
        setCanceledOnTouchOutside(true)
    }

    fun refreshState() {
        // The not-open tip appears only when Bluetooth is off and permission is granted. Every
        // other case, including Bluetooth on, shows the permission tip.
        message.setText(
            if (!BluetoothStateUtils.isBluetoothEnabled() && BlePermissionChecker.isPermissionGranted(context)) R.string.ty_sq_bluetooth_door_tip_not_open
            else R.string.ty_sq_bluetooth_permission_tip
        )
    }
}
