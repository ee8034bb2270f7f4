// Stand-in for the BLE API's local data-point filter (com.tuya.smart.android.ble.api.OnDataLocalProcessingListener).
package com.tuya.smart.android.ble.api;

public interface OnDataLocalProcessingListener {
    String filterLocalProcessingData(String dps, String defValue);

    boolean isBigDataLocalProcess(String dps);
}
