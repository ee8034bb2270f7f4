// Stand-in for the SDK's two-way beacon manager (com.tuya.sdk.bluetooth.DuplexBeaconManager): scanning as
// BleBeaconManager; the mesh/group/auth/dp requests reach no beacon device in the stand-in stack and fail with
// "BEACON_NOT_SUPPORTED"; a status query answers success.
package com.tuya.sdk.bluetooth;

import com.tuya.smart.android.ble.api.BeaconAuthBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class DuplexBeaconManager extends BleBeaconManager {
    private static final String NOT_SUPPORTED = "BEACON_NOT_SUPPORTED";
    private final TuyaBeaconConnector connector = new TuyaBeaconConnector();
    private final List<ITuyaResultCallback<BeaconAuthBean>> authListeners = new ArrayList<>();

    public void addDevice(String meshId, long devId, IResultCallback callback) {
        fail(callback);
    }

    public void deleteDevice(String meshId, long devId, IResultCallback callback) {
        fail(callback);
    }

    public void dismissGroup(long groupId) {
    }

    public void sendBeaconAuth(BeaconAuthBean beaconAuthBean, IResultCallback callback) {
        fail(callback);
    }

    /**
     * Auth listeners are kept but never called here, as no beacon ever answers an auth request.
     */
    public void registerAuthListener(ITuyaResultCallback<BeaconAuthBean> callback) {
        authListeners.add(callback);
    }

    public void unregisterAuthListener(ITuyaResultCallback<BeaconAuthBean> callback) {
        authListeners.remove(callback);
    }

    public void queryDevicesStatus(List<String> meshIds, IResultCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public TuyaBeaconConnector getTuyaBeaconConnector() {
        return connector;
    }

    public void resetFactoryLocal(DeviceBean deviceBean, IResultCallback callback) {
        fail(callback);
    }

    public void publishDps(String devId, String dpStr, IResultCallback callback) {
        fail(callback);
    }

    public void publishGroupDps(long groupId, String dpStr, IResultCallback callback) {
        fail(callback);
    }

    private static void fail(IResultCallback callback) {
        if (callback != null) {
            callback.onError(NOT_SUPPORTED, "no beacon device in reach");
        }
    }
}
