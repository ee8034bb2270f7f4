// Stand-in for the camera SDK's MQTT device manager (com.tuya.smart.camera.devicecontrol.ITuyaMqttCameraDeviceManager):
// the data points of a camera.
package com.tuya.smart.camera.devicecontrol;

public interface ITuyaMqttCameraDeviceManager {
    void registorTuyaDeviceListener();

    void unRegistorTuyaDeviceListener();

    void onDestroy();

    boolean querySupportByDPCode(String dpCode);

    <T> T queryValueByDPCode(String dpCode, Class<T> type);

    boolean isSleepOpen();

    void wakeUpDevice();

    boolean isSupportSDcardStatus();

    Object getSDCardStatusValue();

    void formatSDCard();

    void requestFormatStatus();

    boolean isSupportStationStorageCurSet();

    boolean isSupportStationStorageType();

    boolean isSupportStationSDState();

    Object getStationStorageCurSet();

    Object getStationStorageType();

    Object getStationSDState();

    void publishDP(String dpCode, Object value, com.tuya.smart.camera.devicecontrol.operate.IPublishDpsCallback callback);

    boolean isSupportRemoteUnlockRequest();

    boolean isSupportRemoteUnlockResult();

    boolean isSupportRemoteUnlockMonitor();

    boolean isSupportRemoteUnlockBluetooth();

    void sendRemoteUnlockRequest();
}
