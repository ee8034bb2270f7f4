/*
 * Routes beacon work to one of two managers: devices whose bluetooth capability passes
 * TuyaBleUtil.parseBleDeviceCapability at position 2 go to mBleBeaconManager, other beacon devices
 * to mDuplexBeaconManager. Scanning, online status and local-online checks are split per device,
 * while mesh, group, auth, status-query, dp and reset calls go to the duplex manager alone.
 * getInstance returns the instance held by SingletonHolder, and creating an instance registers it
 * for bluetooth on/off changes, which it passes to both managers.
 */
package com.tuya.sdk.bluetooth;

import android.os.Handler;
import android.os.Looper;

import com.tuya.sdk.beacon.business.ModuleBusiness;
import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.ble.ITuyaBeaconManager;
import com.tuya.smart.android.ble.api.BeaconAuthBean;
import com.tuya.smart.android.ble.api.BluetoothStateChangedListener;
import com.tuya.smart.android.device.utils.TuyaBleUtil;
import com.tuya.smart.home.sdk.bean.DeviceBizPropBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.interior.api.ITuyaBlePlugin;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * beacon manager
 *
 */

public class BeaconManager implements ITuyaBeaconManager, BluetoothStateChangedListener {

    public final BleBeaconManager mBleBeaconManager = new BleBeaconManager();

    public final DuplexBeaconManager mDuplexBeaconManager = new DuplexBeaconManager();

    public static BeaconManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Returns false when ModuleBusiness has no device bean or the bean has no biz prop bean, so
     * callers that branch on it send unknown ids down the duplex path.
     */
    private boolean isBleBeaconDevice(String devId) {
        DeviceBean deviceBean = ModuleBusiness.INSTANCE.getDeviceBean(devId);
        if(deviceBean == null){
            return false;
        }
        DeviceBizPropBean bizPropBean = deviceBean.getDeviceBizPropBean();
        if (bizPropBean == null) {
            return false;
        }
        String capability = bizPropBean.getBluetoothCapability();
        return TuyaBleUtil.parseBleDeviceCapability(capability, 2);

    }

    public BeaconManager() {
        registerBluetoothStateListener();
    }

    @Override
    public void startScanBeacon(List<String> devIds) {
        // A null or empty list returns early, so neither manager is called.
        if (devIds == null || devIds.isEmpty()) {
            return;
        }

        List<String> bleBeacons = new ArrayList<>();
        List<String> duplexBeacons = new ArrayList<>();
        // The BLE check runs first and continues, so an id matching both tests lands only in
        // bleBeacons; ids matching neither are dropped. Example: ids [a, b, c] with a BLE-capable,
        // b isBeacon and c neither give bleBeacons [a] and duplexBeacons [b].
        for (String devId : devIds) {
            if (isBleBeaconDevice(devId)) {
                bleBeacons.add(devId);
                continue;
            }

            DeviceBean deviceBean = ModuleBusiness.INSTANCE.getDeviceBean(devId);
            if (deviceBean != null && deviceBean.isBeacon()) {
                duplexBeacons.add(devId);
            }
        }
        // Both managers are called even when their own list came out empty.
        mBleBeaconManager.startScanBeacon(bleBeacons);
        mDuplexBeaconManager.startScanBeacon(duplexBeacons);
    }

    /**
     * At the app's start: while a user is signed in, the beacon devices are scanned for (sign-in and sign-out
     * start and stop the scan later through TuyaBeaconLoginEvent).
     */
    public void start() {
        // A missing or signed-out user skips the scan; otherwise every device id ModuleBusiness
        // returns is split by startScanBeacon.
        com.tuya.smart.android.user.api.BaseUser user = unnamed.UserSession.currentUser();
        if (user != null && user.isLogin()) {
            startScanBeacon(ModuleBusiness.INSTANCE.getDevIds());
        }
    }

    @Override
    public void stopScanBeacon(List<String> devIds) {
        // The list is not split here, so each manager receives ids of devices it does not handle.
        mBleBeaconManager.stopScanBeacon(devIds);
        mDuplexBeaconManager.stopScanBeacon(devIds);
    }

    @Override
    public void addDevice(String meshId, long devId, IResultCallback callback) {
        // This and the calls below up to isBeaconLocalOnline, except updateDeviceOnlineStatus,
        // reach mDuplexBeaconManager only.
        mDuplexBeaconManager.addDevice(meshId, devId, callback);
    }

    @Override
    public void deleteDevice(String meshId, long devId, IResultCallback callback) {
        mDuplexBeaconManager.deleteDevice(meshId, devId, callback);
    }

    @Override
    public void updateDeviceOnlineStatus(String devId, boolean isOnline) {
        // The interface form always passes notify as true.
        updateDeviceOnlineStatus(devId, isOnline, true);
    }

    public void updateDeviceOnlineStatus(String devId, boolean isOnline, boolean notify) {
        // Ids with no device bean fail isBleBeaconDevice and go to the duplex manager.
        if (isBleBeaconDevice(devId)) {
            mBleBeaconManager.updateDeviceOnlineStatus(devId, isOnline, notify);
        } else {
            mDuplexBeaconManager.updateDeviceOnlineStatus(devId, isOnline, notify);
        }
    }

    @Override
    public void dismissGroup(long groupId) {
        mDuplexBeaconManager.dismissGroup(groupId);
    }

    @Override
    public void sendBeaconAuth(BeaconAuthBean beaconAuthBean, IResultCallback callBack) {
        mDuplexBeaconManager.sendBeaconAuth(beaconAuthBean, callBack);
    }

    @Override
    public void registerAuthListener(ITuyaResultCallback<BeaconAuthBean> callback) {
        mDuplexBeaconManager.registerAuthListener(callback);
    }

    @Override
    public void unregisterAuthListener(ITuyaResultCallback<BeaconAuthBean> callback) {
        mDuplexBeaconManager.unregisterAuthListener(callback);

    }

    @Override
    public void queryDevicesStatus(List<String> meshIds, IResultCallback callback) {
        mDuplexBeaconManager.queryDevicesStatus(meshIds, callback);
    }

    /**
     * Not an interface method; it hands out the duplex manager's connector.
     */
    public TuyaBeaconConnector getTuyaBeaconConnector() {
        return mDuplexBeaconManager.getTuyaBeaconConnector();
    }

    @Override
    public void resetFactoryLocal(DeviceBean deviceBean, IResultCallback callback) {
        mDuplexBeaconManager.resetFactoryLocal(deviceBean, callback);
    }

    @Override
    public void publishDps(String devId, String dpStr, IResultCallback resultCallback) {
        mDuplexBeaconManager.publishDps(devId, dpStr, resultCallback);
    }

    @Override
    public void publishGroupDps(long groupId, String dpStr, IResultCallback resultCallback) {
        mDuplexBeaconManager.publishGroupDps(groupId, dpStr, resultCallback);
    }

    @Override
    public boolean isBeaconLocalOnline(String devId) {
        // Same routing as updateDeviceOnlineStatus, so a BLE-capable device is never asked of the
        // duplex manager.
        if (isBleBeaconDevice(devId)) {
            return mBleBeaconManager.isBeaconLocalOnline(devId);
        } else {
            return mDuplexBeaconManager.isBeaconLocalOnline(devId);
        }
    }

    public static class SingletonHolder {
        /**
         * Built when SingletonHolder is first initialized, normally on the first getInstance call,
         * and that is when the bluetooth listener registration runs.
         */
        public static final BeaconManager instance = new BeaconManager();

        public static BeaconManager getInstance() {
            return instance;
        }
    }

    /**
     * 注册蓝牙开关监听
     */
    private void registerBluetoothStateListener() {
        final ITuyaBlePlugin plugin = PluginManager.service(ITuyaBlePlugin.class);
        // Without the plugin no listener is registered, so onBluetoothStateChanged is never
        // invoked through this path.
        if (plugin == null) {
            return;
        }
        // Registration always happens on the main thread: directly when already on it, otherwise
        // posted to a main-looper Handler, so from a background thread the listener is attached
        // only after the constructor has returned.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            plugin.getTuyaBleOperator().registerBluetoothStateListener(this);
            return;
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    plugin.getTuyaBleOperator().registerBluetoothStateListener(BeaconManager.this);
                }
            });
        }
    }

    @Override
    public void onBluetoothStateChanged(boolean enabled) {
        // The same flag goes to both managers, BLE first.
        mBleBeaconManager.onBluetoothStateChanged(enabled);
        mDuplexBeaconManager.onBluetoothStateChanged(enabled);
    }
}
