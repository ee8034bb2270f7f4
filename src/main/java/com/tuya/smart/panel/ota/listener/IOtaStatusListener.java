package com.tuya.smart.panel.ota.listener;

/**
 * Told each change of a device's firmware upgrade: the status, the firmware type, the device and the
 * status details.
 */
public interface IOtaStatusListener {
    void onStatusChanged(int otaStatus, int firmwareType, String devId, Object statusInfo);
}
