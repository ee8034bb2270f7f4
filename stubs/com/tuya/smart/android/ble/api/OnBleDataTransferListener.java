// Stand-in for the vendor BLE transfer listener (com.tuya.smart.android.ble.api.OnBleDataTransferListener).
package com.tuya.smart.android.ble.api;

public interface OnBleDataTransferListener {
    void onReceive(byte[] data);
}
