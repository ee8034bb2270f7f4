// Stand-in for the BLE core's answer callback (com.tuya.sdk.ble.core.ability.response.BleConnectStatusResponse).
package com.tuya.sdk.ble.core.ability.response;

public interface BleConnectStatusResponse {
    void onConnectStatusChanged(String mac, int status);
}
