// Stand-in for the vendor context helpers (com.tuya.smart.utils.ContextUtils): whether Bluetooth is on.
package com.tuya.smart.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static boolean isBluetoothEnabled(Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }
}
