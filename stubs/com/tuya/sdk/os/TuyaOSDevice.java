// Stand-in for the vendor device entry (com.tuya.sdk.os.TuyaOSDevice): a handle on a device; here the devices
// that answer are the wearables of the data folder (ble.standin.Wearable), then its other Bluetooth devices
// (ble.standin.BleDevices).
package com.tuya.sdk.os;

import ble.standin.Wearable;

import com.tuya.smart.sdk.api.ITuyaDevice;

public final class TuyaOSDevice {
    private TuyaOSDevice() {
    }

    public static ITuyaDevice newDeviceInstance(String devId) {
        ITuyaDevice wearable = Wearable.device(devId);
        return wearable != null ? wearable : ble.standin.BleDevices.device(devId);
    }
}
