package com.tuya.property.monitor.view.bean;

/**
 * Connection and video states of a monitor camera, reported to OnPropertyMonitorConnectStatusListener.
 */
public enum DeviceConnectStatus {
    NOT_CONNECTED,
    CONNECTING,
    CONNECTED,
    CONNECT_FAIL,
    DISCONNECTED,
    REQUEST_DEVICE_INFO_SUCCESS,
    REQUEST_VIDEO,
    VIDEO_PLAYING,
    VIDEO_PLAYING_FAIL,
    VIDEO_STOP,
    VIDEO_STOPPED,
    VIDEO_STOP_FAIL
}
