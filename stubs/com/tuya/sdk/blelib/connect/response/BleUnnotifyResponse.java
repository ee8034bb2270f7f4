// Stand-in for the BLE library's answer callback (com.tuya.sdk.blelib.connect.response.BleUnnotifyResponse); code 0 is success.
package com.tuya.sdk.blelib.connect.response;

public interface BleUnnotifyResponse {
    void onResponse(int code);
}
