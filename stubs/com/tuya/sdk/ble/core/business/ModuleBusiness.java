// Stand-in for the BLE core's device lookups (com.tuya.sdk.ble.core.business.ModuleBusiness): the Bluetooth
// devices of <cloud.data>/ble_devices.json (ble.standin.BleDevices).
package com.tuya.sdk.ble.core.business;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.interior.device.bean.DeviceRespBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

import ble.standin.BleDevices;

public enum ModuleBusiness {
    INSTANCE;

    public DeviceBean getDeviceBean(String devId) {
        return BleDevices.deviceBean(devId);
    }

    public DeviceRespBean getDeviceRespBean(String devId) {
        return BleDevices.respBean(devId);
    }

    public List<DeviceRespBean> getDeviceRespBeanList() {
        List<DeviceRespBean> list = new ArrayList<>();
        for (JSONObject device : BleDevices.all()) {
            list.add(BleDevices.respBean(device.getString("devId")));
        }
        return list;
    }
}
