// Stand-in for the BLE library's notify callback (com.tuya.sdk.blelib.connect.response.BleNotifyResponse):
// onResponse tells whether notifications were turned on (0 = yes), onNotify gives each value the device sends.
package com.tuya.sdk.blelib.connect.response;

import java.util.UUID;

public interface BleNotifyResponse {
    void onResponse(int code);

    void onNotify(String mac, UUID service, UUID character, byte[] value);
}
