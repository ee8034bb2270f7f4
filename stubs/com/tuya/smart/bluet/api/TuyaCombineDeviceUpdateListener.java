// Stand-in for the BLE kit's combined-device listener (com.tuya.smart.bluet.api.TuyaCombineDeviceUpdateListener):
// told of each combined device (a wearable) the phone holds.
package com.tuya.smart.bluet.api;

public abstract class TuyaCombineDeviceUpdateListener {
    public void onDeviceAdded(String devId) {
    }
}
