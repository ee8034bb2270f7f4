// Stand-in for the SDK's BLE beacon scanner (com.tuya.sdk.bluetooth.BleBeaconManager): it keeps the devices it
// scans for; a scanned device counts as locally online while it is "inRange" in <cloud.data>/ble_devices.json,
// or after updateDeviceOnlineStatus says so.
package com.tuya.sdk.bluetooth;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ble.standin.BleDevices;

public class BleBeaconManager {
    private final Set<String> scanning = new LinkedHashSet<>();
    private final Map<String, Boolean> reported = new HashMap<>();

    public void startScanBeacon(List<String> devIds) {
        scanning.addAll(devIds);
    }

    public void stopScanBeacon(List<String> devIds) {
        if (devIds != null) {
            scanning.removeAll(devIds);
        }
    }

    public void updateDeviceOnlineStatus(String devId, boolean isOnline, boolean notify) {
        reported.put(devId, isOnline);
    }

    public boolean isBeaconLocalOnline(String devId) {
        if (!scanning.contains(devId)) {
            return false;
        }
        if (reported.containsKey(devId)) {
            return reported.get(devId);
        }
        JSONObject device = BleDevices.find(devId);
        return device != null && device.getBooleanValue("inRange");
    }

    public void onBluetoothStateChanged(boolean enabled) {
        if (!enabled) {
            reported.clear();
        }
    }
}
