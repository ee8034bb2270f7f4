// Stand-in for the BLE library's link listener (com.tuya.sdk.blelib.connect.listener.BleConnectStatusListener);
// status is BluetoothClient.STATUS_CONNECTED or STATUS_DISCONNECTED.
package com.tuya.sdk.blelib.connect.listener;

public interface BleConnectStatusListener {
    void onConnectStatusChanged(String mac, int status);
}
