// Stand-in for the BLE core's answer callback (com.tuya.sdk.ble.core.ability.response.BluetoothStateChangedReponse).
package com.tuya.sdk.ble.core.ability.response;

public interface BluetoothStateChangedReponse {
    void onBluetoothStateChanged(boolean enabled);
}
