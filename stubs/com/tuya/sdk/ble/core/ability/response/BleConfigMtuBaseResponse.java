// Stand-in for the BLE core's answer callback (com.tuya.sdk.ble.core.ability.response.BleConfigMtuBaseResponse).
package com.tuya.sdk.ble.core.ability.response;

public interface BleConfigMtuBaseResponse {
    void onResponse(int code, Integer mtu);
}
