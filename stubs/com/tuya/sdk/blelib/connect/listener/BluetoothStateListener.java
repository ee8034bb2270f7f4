// Stand-in for the BLE library's Bluetooth on/off listener (com.tuya.sdk.blelib.connect.listener.BluetoothStateListener).
package com.tuya.sdk.blelib.connect.listener;

public interface BluetoothStateListener {
    void onBluetoothStateChanged(boolean openOrClosed);
}
