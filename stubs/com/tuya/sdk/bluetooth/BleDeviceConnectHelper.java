// Stand-in for the SDK's BLE link helper (com.tuya.sdk.bluetooth.BleDeviceConnectHelper): it links and unlinks the
// devices of <cloud.data>/ble_devices.json (ble.standin.BleDevices). Connect status 3 = a Bluetooth device that is
// not linked now (it may be linked), 0 = any other; connect type is the device's "connectType" (0 when unset);
// device type true = the device has no parent gateway.
package com.tuya.sdk.bluetooth;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

import ble.standin.BleDevices;

public class BleDeviceConnectHelper {

    public static int getConnectStatus(DeviceBean deviceBean) {
        return deviceBean.isBluetooth() && !BleDevices.isConnected(deviceBean.getDevId()) ? 3 : 0;
    }

    public static int getConnectType(DeviceBean deviceBean) {
        JSONObject device = BleDevices.find(deviceBean.getDevId());
        return device == null ? 0 : device.getIntValue("connectType");
    }

    public static boolean isOnline(String devId) {
        return BleDevices.isConnected(devId);
    }

    public static boolean getDeviceType(String devId) {
        JSONObject device = BleDevices.find(devId);
        return device == null || device.getString("parentId") == null;
    }

    public void startConnect(List<String> devIds) {
        for (String devId : devIds) {
            BleDevices.link(devId);
        }
    }

    public void startConnect(List<String> devIds, int source) {
        startConnect(devIds);
    }

    public void startConnect(String devId, int source) {
        BleDevices.link(devId);
    }

    public void stopConnect(List<String> devIds, int source) {
        for (String devId : devIds) {
            BleDevices.unlink(devId);
        }
    }

    public void stopConnect(String devId, int source) {
        BleDevices.unlink(devId);
    }

    public void removeDevice(String devId) {
        BleDevices.unlink(devId);
    }
}
