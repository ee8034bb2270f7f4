// Stand-in for the SDK's beacon scan filters (com.tuya.sdk.bluetooth.BeaconMonitorManager): when a filter for a
// device is added and the device is "inRange" in <cloud.data>/ble_devices.json, its advert is heard a moment later
// (on the main thread) and handed to the registered receivers as a found device of campaign type 1.
package com.tuya.sdk.bluetooth;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.bluet.api.BeaconFilterSetting;
import com.tuya.smart.bluet.api.BeaconScanFilterReceiveListener;
import com.tuya.smart.bluet.api.DaggerAppComponent;
import com.tuya.smart.bluet.api.IBeaconFilterManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import ble.standin.BleDevices;

public class BeaconMonitorManager implements IBeaconFilterManager {
    private static final BeaconMonitorManager INSTANCE = new BeaconMonitorManager();
    private final List<BeaconScanFilterReceiveListener> receivers = new ArrayList<>();
    private final Set<String> filters = new LinkedHashSet<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static BeaconMonitorManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void registerBeaconReceiveOnApplicationCreate(BeaconScanFilterReceiveListener listener) {
        receivers.add(listener);
    }

    @Override
    public void addBeaconScanFilterMonitor(List<BeaconFilterSetting> settings) {
        for (BeaconFilterSetting setting : settings) {
            filters.add(setting.getDevId());
            hear(setting.getDevId());
        }
    }

    @Override
    public void removeBeaconScanFilterMonitor(List<BeaconFilterSetting> settings) {
        for (BeaconFilterSetting setting : settings) {
            filters.remove(setting.getDevId());
        }
    }

    public void restartBeaconMonitor() {
        for (String devId : new ArrayList<>(filters)) {
            hear(devId);
        }
    }

    private void hear(String devId) {
        JSONObject device = BleDevices.find(devId);
        if (device == null || !device.getBooleanValue("inRange")) {
            return;
        }
        DaggerAppComponent result = new DaggerAppComponent(1, device.getString("uuid"));
        main.post(() -> {
            if (filters.contains(devId)) {
                for (BeaconScanFilterReceiveListener receiver : new ArrayList<>(receivers)) {
                    receiver.onTuyaDeviceFound(result);
                }
            }
        });
    }
}
