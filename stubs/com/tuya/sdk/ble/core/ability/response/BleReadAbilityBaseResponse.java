// Stand-in for the BLE core's answer callback (com.tuya.sdk.ble.core.ability.response.BleReadAbilityBaseResponse).
package com.tuya.sdk.ble.core.ability.response;

public interface BleReadAbilityBaseResponse {
    void onResponse(int code, byte[] value);
}
