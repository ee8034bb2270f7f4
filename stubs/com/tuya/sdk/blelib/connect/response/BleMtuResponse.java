// Stand-in for the BLE library's answer callback (com.tuya.sdk.blelib.connect.response.BleMtuResponse); code 0 is success.
package com.tuya.sdk.blelib.connect.response;

public interface BleMtuResponse {
    void onResponse(int code, Integer mtu);
}
