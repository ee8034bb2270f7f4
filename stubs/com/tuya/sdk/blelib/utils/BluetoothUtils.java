// Stand-in for the BLE library's helpers (com.tuya.sdk.blelib.utils.BluetoothUtils): whether the phone's
// Bluetooth adapter is on.
package com.tuya.sdk.blelib.utils;

import android.bluetooth.BluetoothAdapter;

public final class BluetoothUtils {
    private BluetoothUtils() {
    }

    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }
}
