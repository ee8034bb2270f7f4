// Stand-in for the BLE library's answer callback (com.tuya.sdk.blelib.connect.response.BleConnectResponse); code 0 is success.
package com.tuya.sdk.blelib.connect.response;

import com.tuya.sdk.blelib.model.BleGattProfile;
public interface BleConnectResponse {
    void onResponse(int code, BleGattProfile profile);
}
