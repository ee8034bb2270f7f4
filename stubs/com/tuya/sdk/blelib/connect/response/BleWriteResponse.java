// Stand-in for the BLE library's answer callback (com.tuya.sdk.blelib.connect.response.BleWriteResponse); code 0 is success.
package com.tuya.sdk.blelib.connect.response;

public interface BleWriteResponse {
    void onResponse(int code);
}
