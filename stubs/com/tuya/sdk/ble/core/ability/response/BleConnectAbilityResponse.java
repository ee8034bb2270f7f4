// Stand-in for the BLE core's answer callback (com.tuya.sdk.ble.core.ability.response.BleConnectAbilityResponse).
package com.tuya.sdk.ble.core.ability.response;

import android.bluetooth.BluetoothGattService;
import java.util.List;

public interface BleConnectAbilityResponse {
    void onResponse(int code, List<BluetoothGattService> services);
}
