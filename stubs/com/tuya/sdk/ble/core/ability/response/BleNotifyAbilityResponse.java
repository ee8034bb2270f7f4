// Stand-in for the BLE core's notify callback (com.tuya.sdk.ble.core.ability.response.BleNotifyAbilityResponse).
package com.tuya.sdk.ble.core.ability.response;

import java.util.UUID;

public interface BleNotifyAbilityResponse {
    void onResponse(int code);

    void onNotify(String mac, UUID service, UUID character, byte[] value);
}
