// Stand-in for the BLE core's answer callback (com.tuya.sdk.ble.core.ability.response.BleGetRssiBaseResponse).
package com.tuya.sdk.ble.core.ability.response;

public interface BleGetRssiBaseResponse {
    void onResponse(int code, Integer rssi);
}
