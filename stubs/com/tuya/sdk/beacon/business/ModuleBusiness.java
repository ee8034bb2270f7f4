// Stand-in for the beacon module's device lookups (com.tuya.sdk.beacon.business.ModuleBusiness): the Bluetooth
// devices of <cloud.data>/ble_devices.json (ble.standin.BleDevices).
package com.tuya.sdk.beacon.business;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

import ble.standin.BleDevices;

public enum ModuleBusiness {
    INSTANCE;

    public DeviceBean getDeviceBean(String devId) {
        return BleDevices.deviceBean(devId);
    }

    /** The ids of every known device. */
    public List<String> getDevIds() {
        List<String> ids = new ArrayList<>();
        for (JSONObject device : BleDevices.all()) {
            ids.add(device.getString("devId"));
        }
        return ids;
    }
}
