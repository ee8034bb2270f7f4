// Stand-in for the BLE core's link manager (com.tuya.sdk.ble.core.manager.NormalBleConnectManager): it keeps the
// Bluetooth on/off listeners; the stand-in stack never switches Bluetooth, so none is called.
package com.tuya.sdk.ble.core.manager;

import com.tuya.smart.android.ble.api.BluetoothStateChangedListener;

import java.util.ArrayList;
import java.util.List;

public enum NormalBleConnectManager {
    INSTANCE;

    private final List<BluetoothStateChangedListener> listeners = new ArrayList<>();

    public void registerBluetoothStateListenerOnMain(BluetoothStateChangedListener listener) {
        listeners.add(listener);
    }
}
