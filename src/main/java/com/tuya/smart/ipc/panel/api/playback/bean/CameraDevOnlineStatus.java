/*
 * These are the four device states that IPlayBackView.onDeviceOnlineStatus receives.
 */
package com.tuya.smart.ipc.panel.api.playback.bean;

public enum CameraDevOnlineStatus {
    ONLINE, OFFLINE, SLEEP, BUS
}
