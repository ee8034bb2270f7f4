// Stand-in for the BLE library's answer callback (com.tuya.sdk.blelib.connect.response.BleReadResponse); code 0 is success.
package com.tuya.sdk.blelib.connect.response;

public interface BleReadResponse {
    void onResponse(int code, byte[] value);
}
