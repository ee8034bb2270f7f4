// Stand-in for the BLE API's operator (com.tuya.smart.android.ble.ITuyaBleOperator) that the BLE plugin hands out.
package com.tuya.smart.android.ble;

import com.tuya.smart.android.ble.api.BluetoothStateChangedListener;

public interface ITuyaBleOperator {
    void registerBluetoothStateListener(BluetoothStateChangedListener listener);
}
