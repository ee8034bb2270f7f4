/*
 * Keeps up to two registered BLE devices reconnecting automatically. While a device is offline it
 * is probed for advertisements, and on Android O and later it is also added to a beacon scan
 * filter. Filter hits reach the listener built in the constructor, which drops repeats within a
 * 5-second window, maps the advertised uuid back to a DeviceBean and requests a direct connection
 * when the device's connect status is 3. Device status events from the event bus go to
 * updateOnlineStatus, which restarts probing when a tracked device goes offline and drops its
 * filter when it comes back. The continuousDevices map decides which devices take part.
 */
package com.tuya.sdk.bluetooth;

import android.os.Build;
import android.text.TextUtils;

import com.tuya.sdk.ble.core.business.ModuleBusiness;
import com.tuya.sdk.blelib.utils.BluetoothUtils;
import com.tuya.sdk.os.TuyaOSBLE;
import com.tuya.smart.android.ble.builder.BleConnectBuilder;
import com.tuya.smart.bluet.api.BeaconFilterSetting;
import com.tuya.smart.bluet.api.BeaconScanFilterReceiveListener;
import com.tuya.smart.bluet.api.DaggerAppComponent;
import com.tuya.smart.bluet.api.IBeaconFilterManager;
import com.tuya.smart.interior.device.bean.DeviceRespBean;
import com.tuya.smart.interior.event.DeviceStatusEvent;
import com.tuya.smart.sdk.TuyaBaseSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BleAutoConnector {
    public static final String TAG = "blue_BleAutoConnector";

    /**
     * Uuids already handled by the beacon listener in the current window, so each uuid passes
     * through the listener's checks at most once per window.
     */
    public Set<String> seenDevices = new HashSet<>();
    public long lastClearTime;
    /**
     * Tracked device ids mapped to their last known online flag; only ids in this map get status
     * updates, and addDeviceAndMonitor caps it at 2 entries.
     */
    public ConcurrentHashMap<String, DeviceStatus> continuousDevices;

    public BeaconScanFilterReceiveListener beaconReceiver;
    public IBeaconFilterManager beaconFilterManager;

    public static class DeviceStatus {
        public boolean online = false;

        public DeviceStatus() {}
    }

    /**
     * Returns the shared instance; its constructor, which registers the beacon listener and the
     * event bus subscription, runs once when SingletonHolder is first used.
     */
    public static BleAutoConnector getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        public static final BleAutoConnector INSTANCE = new BleAutoConnector();

        public static BleAutoConnector getInstance() {
            return INSTANCE;
        }
    }

    public BleAutoConnector() {
        continuousDevices = new ConcurrentHashMap<>();

        beaconReceiver = new BeaconScanFilterReceiveListener() {
            @Override
            public void onTuyaDeviceFound(DaggerAppComponent tuyaDeviceFilterResult) {
                // Results with any campaign type other than 1 are ignored.
                if (tuyaDeviceFilterResult.getCampaignType() != 1) {
                    return;
                }
                // 去重处理：每 5 秒清空一次已处理集合
                if (System.currentTimeMillis() - lastClearTime > 5000) {
                    lastClearTime = System.currentTimeMillis();
                    seenDevices.clear();
                }
                if (seenDevices.contains(tuyaDeviceFilterResult.getUuid())) {
                    return;
                }
                seenDevices.add(tuyaDeviceFilterResult.getUuid());

                // A uuid that matches no known device is still in seenDevices, so it is skipped
                // for the rest of the window.
                DeviceBean deviceBean = findDeviceBean(tuyaDeviceFilterResult.getUuid());
                if (deviceBean == null) {
                    return;
                }

                int deviceStatus = BleDeviceConnectHelper.getConnectStatus(deviceBean);
                // Only status 3 leads to a connect request; a device with any other status gets
                // another chance only after the window clears.
                if (deviceStatus == 3) {
                    BleConnectPreparer.prepare();

                    BleConnectBuilder bleConnectBuilder = new BleConnectBuilder()
                            .setDevId(deviceBean.getDevId())
                            .setLevel(BleConnectBuilder.Level.NORMAL)
                            .setDirectConnect(true);
                    TuyaOSBLE.manager().connectBleDevice(Collections.singletonList(bleConnectBuilder));
                }
            }
        };

        beaconFilterManager = BeaconMonitorManager.getInstance();
        beaconFilterManager.registerBeaconReceiveOnApplicationCreate(beaconReceiver);

        // Registers this object so onEvent receives DeviceStatusEvent posts.
        TuyaBaseSdk.getEventBus().register(this);
    }

    /**
     * Scans the device response list for the first entry whose uuid equals the given one and
     * resolves that entry's devId to a DeviceBean; returns null for an empty uuid, a null or empty
     * list, or no match.
     */
    private DeviceBean findDeviceBean(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            return null;
        }

        DeviceBean deviceBean = null;

        List<DeviceRespBean> deviceRespBeans = ModuleBusiness.INSTANCE.getDeviceRespBeanList();
        if (deviceRespBeans == null || deviceRespBeans.isEmpty()) {
            return null;
        }

        for (DeviceRespBean deviceRespBean : deviceRespBeans) {
            if (TextUtils.equals(deviceRespBean.getUuid(), uuid)) {
                deviceBean = ModuleBusiness.INSTANCE.getDeviceBean(deviceRespBean.getDevId());
                break;
            }
        }
        return deviceBean;
    }

    public void addContinuousDevice(String devId) {
        addDeviceAndMonitor(devId, false);
    }

    // softAdded 为 true 时只入队，不操作监听逻辑
    public void addDeviceAndMonitor(String devId, boolean softAdded) {
        // Empty ids and a disabled adapter are rejected before the map is touched.
        if (TextUtils.isEmpty(devId)) {
            return;
        }
        if (!BluetoothUtils.isBluetoothEnabled()) {
            return;
        }
        // The cap is checked before the lookup, so once two devices are tracked, a call for an id
        // already in the map also returns here.
        if (continuousDevices.size() >= 2) {
            String message = "addContinuousConnectDevice limit size = 2,  add fail + " + devId;
            return;
        }

        String message = "addContinuousConnectDevice: devId = " + devId;

        // Re-adding an existing id keeps its DeviceStatus instance instead of replacing it.
        DeviceStatus deviceStatus = continuousDevices.get(devId);
        if (deviceStatus == null) {
            deviceStatus = new DeviceStatus();
            continuousDevices.put(devId, deviceStatus);
        }
        if (softAdded) {
            return;
        }

        // A device that is already online needs no probing; its flag is stored so later events can
        // detect a change.
        deviceStatus.online = BleDeviceConnectHelper.isOnline(devId);
        if (deviceStatus.online) {
            return;
        }

        // Without a device key neither the probe nor the filter is started, and the id stays in
        // the map with online false.
        String deviceKey = getDeviceKey(devId);
        if (TextUtils.isEmpty(deviceKey)) {
            return;
        }
        BleAdvertisementProber.getInstance()
                .startProbe(devId, deviceKey, getDeviceType(devId));

        // Hardware beacon filtering is used only on API 26 (O) and later; older versions rely on
        // the probe alone.
        if (supportsBeaconFilter()) {
            beaconFilterManager.addBeaconScanFilterMonitor(Collections.singletonList(new BeaconFilterSetting.Builder().setDevId(devId).setDeviceKey(deviceKey).build()));
        }
    }

    public void removeContinuousDevice(String devId) {
        // Unknown ids return early, so the filter manager and prober are not asked to remove
        // something that was never added.
        if (!continuousDevices.containsKey(devId)) {
            return;
        }
        String message = "removeContinuousConnectDevice, devId" + devId;
        continuousDevices.remove(devId);
        beaconFilterManager.removeBeaconScanFilterMonitor(Collections.singletonList(new BeaconFilterSetting.Builder().setDevId(devId).build()));
        BleAdvertisementProber.getInstance().stopProbe(devId);
    }

    /**
     * Stops every probe, then removes all filters in one batched call; the filter list is built
     * from the map's keys before the map is cleared.
     */
    public void clearContinuousDevices() {
        if (continuousDevices.isEmpty()) {
            return;
        }
        List<BeaconFilterSetting> filterList = new ArrayList<>();
        for (String key : continuousDevices.keySet()) {
            filterList.add(new BeaconFilterSetting.Builder().setDevId(key).build());
            BleAdvertisementProber.getInstance().stopProbe(key);
        }
        continuousDevices.clear();
        beaconFilterManager.removeBeaconScanFilterMonitor(filterList);
    }

    /**
     * Looks up the device response for the given id and asks BleDataCleaner for the key stored
     * under that entry's uuid; returns null when no entry exists.
     */
    private String getDeviceKey(String uuid) {
        DeviceRespBean deviceRespBean = ModuleBusiness.INSTANCE.getDeviceRespBean(uuid);
        if (deviceRespBean == null) {
            return null;
        }
        return BleDataCleaner.getInstance().getDeviceKey(deviceRespBean.getUuid());
    }

    /**
     * Uses the same lookup as getDeviceKey and returns -1 when no device response exists.
     */
    private int getDeviceType(String uuid) {
        DeviceRespBean deviceRespBean = ModuleBusiness.INSTANCE.getDeviceRespBean(uuid);
        if (deviceRespBean == null) {
            return -1;
        }
        return BleDataCleaner.getInstance().getDeviceType(deviceRespBean.getUuid());
    }

    private boolean supportsBeaconFilter() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * Reads the online state again from the helper rather than from the event.
     */
    public void onEvent(DeviceStatusEvent event) {
        updateOnlineStatus(event.getDevId(), BleDeviceConnectHelper.isOnline(event.getDevId()));
    }

    private void updateOnlineStatus(final String devId, boolean online) {
        if (TextUtils.isEmpty(devId)) {
            return;
        }
        // Events for untracked devices are ignored.
        DeviceStatus deviceStatus = continuousDevices.get(devId);
        if (deviceStatus == null) {
            return;
        }
        if (!BluetoothUtils.isBluetoothEnabled()) {
            return;
        }
        boolean oldOnline = deviceStatus.online;
        String message = "onStatusChanged: old status = " + oldOnline + ", current Online = " + online;
        // Every offline event repeats the probe and filter setup, even when the device was already
        // offline.
        if (!online) {
            String deviceKey = getDeviceKey(devId);
            if (TextUtils.isEmpty(deviceKey)) {
                return;
            }
            // 离线，先主动探测一波广播
            BleAdvertisementProber.getInstance()
                    .startProbe(devId, deviceKey, getDeviceType(devId));

            // 再加入硬件过滤
            if (supportsBeaconFilter()) {
                beaconFilterManager.addBeaconScanFilterMonitor(Collections.singletonList(new BeaconFilterSetting.Builder().setDevId(devId).setDeviceKey(deviceKey).build()));
            }
        } else {
            // The filter is removed only on an offline-to-online change; an online event for a
            // device already online changes nothing.
            if (!oldOnline) {
                // 之前离线、现已上线，把设备移出监听队列
                beaconFilterManager.removeBeaconScanFilterMonitor(Collections.singletonList(new BeaconFilterSetting.Builder().setDevId(devId).build()));
            }
        }
        // Reached only when the offline branch finds a device key, or when the device is online;
        // otherwise the stored flag keeps its old value.
        deviceStatus.online = online;
    }
}
