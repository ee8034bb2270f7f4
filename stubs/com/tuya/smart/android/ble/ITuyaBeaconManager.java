// Stand-in for the BLE API's beacon manager interface (com.tuya.smart.android.ble.ITuyaBeaconManager), implemented
// by the project's BeaconManager.
package com.tuya.smart.android.ble;

import com.tuya.smart.android.ble.api.BeaconAuthBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public interface ITuyaBeaconManager {
    void startScanBeacon(List<String> devIds);

    void stopScanBeacon(List<String> devIds);

    void addDevice(String meshId, long devId, IResultCallback callback);

    void deleteDevice(String meshId, long devId, IResultCallback callback);

    void updateDeviceOnlineStatus(String devId, boolean isOnline);

    void dismissGroup(long groupId);

    void sendBeaconAuth(BeaconAuthBean beaconAuthBean, IResultCallback callBack);

    void registerAuthListener(ITuyaResultCallback<BeaconAuthBean> callback);

    void unregisterAuthListener(ITuyaResultCallback<BeaconAuthBean> callback);

    void queryDevicesStatus(List<String> meshIds, IResultCallback callback);

    void resetFactoryLocal(DeviceBean deviceBean, IResultCallback callback);

    void publishDps(String devId, String dpStr, IResultCallback resultCallback);

    void publishGroupDps(long groupId, String dpStr, IResultCallback resultCallback);

    boolean isBeaconLocalOnline(String devId);
}
