// Stand-in for the BLE API's Bluetooth on/off listener (com.tuya.smart.android.ble.api.BluetoothStateChangedListener).
package com.tuya.smart.android.ble.api;

public interface BluetoothStateChangedListener {
    void onBluetoothStateChanged(boolean enabled);
}
