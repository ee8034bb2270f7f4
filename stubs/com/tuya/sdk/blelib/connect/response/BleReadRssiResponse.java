// Stand-in for the BLE library's answer callback (com.tuya.sdk.blelib.connect.response.BleReadRssiResponse); code 0 is success.
package com.tuya.sdk.blelib.connect.response;

public interface BleReadRssiResponse {
    void onResponse(int code, Integer rssi);
}
