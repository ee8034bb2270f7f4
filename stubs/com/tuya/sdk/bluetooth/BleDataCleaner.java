// Stand-in for the SDK's BLE key store (com.tuya.sdk.bluetooth.BleDataCleaner): a device's key is its "localKey"
// in <cloud.data>/ble_devices.json and its type its "type"; clearData drops every link.
package com.tuya.sdk.bluetooth;

import com.alibaba.fastjson.JSONObject;

import ble.standin.BleDevices;

public class BleDataCleaner {
    private static final BleDataCleaner INSTANCE = new BleDataCleaner();

    public static BleDataCleaner getInstance() {
        return INSTANCE;
    }

    public String getDeviceKey(String uuid) {
        JSONObject device = BleDevices.find(uuid);
        return device == null ? null : device.getString("localKey");
    }

    public int getDeviceType(String uuid) {
        JSONObject device = BleDevices.find(uuid);
        return device == null ? -1 : device.getIntValue("type");
    }

    public void clearData() {
        for (JSONObject device : BleDevices.all()) {
            BleDevices.disconnect(device.getString("devId"));
        }
    }
}
