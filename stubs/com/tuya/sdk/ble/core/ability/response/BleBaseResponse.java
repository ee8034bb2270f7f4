// Stand-in for the BLE core's answer callback (com.tuya.sdk.ble.core.ability.response.BleBaseResponse).
package com.tuya.sdk.ble.core.ability.response;

public interface BleBaseResponse {
    void onResponse(int code);
}
