// Stand-in for the camera SDK's MQTT device manager (com.tuya.smart.camera.devicecontrol.MqttIPCCameraDeviceManager).
// The data points of a camera are the "dps" object of its entry in <cloud.data>/cameras.json
// ({"sd_status":1,"basic_private":false,...}); a code present there is supported. "sd_status" is the SD
// card state (1 normal, 4 formatting, 5 no card); "basic_private" true means the camera sleeps. Formatting
// answers a FORMAT event with success on the SDK event bus and leaves the card normal. A published data
// point takes its value at once. A door lock supports remote unlock steps by the codes
// "remote_unlock_request", "remote_unlock_result", "remote_unlock_monitor", "remote_unlock_bluetooth".
package com.tuya.smart.camera.devicecontrol;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.camera.sdk.TuyaIPCSdk;
import com.tuya.smart.android.camera.sdk.callback.OnDeviceChangedListener;
import com.tuya.smart.camera.utils.event.CameraEventSender;
import com.tuya.smart.camera.utils.event.CameraNotifyEvent;
import com.tuya.smart.camera.utils.event.model.CameraNotifyModel;

public class MqttIPCCameraDeviceManager implements ITuyaMqttCameraDeviceManager {
    private final String devId;
    private final JSONObject dps;

    public MqttIPCCameraDeviceManager(String devId, Object listener) {
        this(devId, null, 0, null);
    }

    public MqttIPCCameraDeviceManager(String devId, CameraNotifyEvent event, int type, OnDeviceChangedListener listener) {
        this.devId = devId;
        JSONObject entry = TuyaIPCSdk.dataOf(devId);
        JSONObject points = entry == null ? null : entry.getJSONObject("dps");
        dps = points == null ? new JSONObject() : points;
    }

    @Override
    public void registorTuyaDeviceListener() {
    }

    @Override
    public void unRegistorTuyaDeviceListener() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public boolean querySupportByDPCode(String dpCode) {
        return dps.containsKey(dpCode);
    }

    @Override
    public <T> T queryValueByDPCode(String dpCode, Class<T> type) {
        return dps.getObject(dpCode, type);
    }

    @Override
    public boolean isSleepOpen() {
        return dps.getBooleanValue("basic_private");
    }

    @Override
    public void wakeUpDevice() {
        dps.put("basic_private", false);
    }

    @Override
    public boolean isSupportSDcardStatus() {
        return dps.containsKey("sd_status");
    }

    @Override
    public Object getSDCardStatusValue() {
        return dps.get("sd_status");
    }

    @Override
    public void formatSDCard() {
        dps.put("sd_status", 1);
        CameraEventSender.sendSuccessEvent(devId, CameraNotifyModel.ACTION.SDCARD, CameraNotifyModel.SUB_ACTION.FORMAT, 0);
    }

    @Override
    public void requestFormatStatus() {
    }

    @Override
    public boolean isSupportStationStorageCurSet() {
        return false;
    }

    @Override
    public boolean isSupportStationStorageType() {
        return false;
    }

    @Override
    public boolean isSupportStationSDState() {
        return false;
    }

    @Override
    public Object getStationStorageCurSet() {
        return null;
    }

    @Override
    public Object getStationStorageType() {
        return null;
    }

    @Override
    public Object getStationSDState() {
        return null;
    }

    @Override
    public void publishDP(String dpCode, Object value, com.tuya.smart.camera.devicecontrol.operate.IPublishDpsCallback callback) {
        dps.put(dpCode, value);
        callback.onPublishDpsSuccess();
    }

    @Override
    public boolean isSupportRemoteUnlockRequest() {
        return dps.containsKey("remote_unlock_request");
    }

    @Override
    public boolean isSupportRemoteUnlockResult() {
        return dps.containsKey("remote_unlock_result");
    }

    @Override
    public boolean isSupportRemoteUnlockMonitor() {
        return dps.containsKey("remote_unlock_monitor");
    }

    @Override
    public boolean isSupportRemoteUnlockBluetooth() {
        return dps.containsKey("remote_unlock_bluetooth");
    }

    @Override
    public void sendRemoteUnlockRequest() {
        dps.put("remote_unlock_request", 0);
    }
}
