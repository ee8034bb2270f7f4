package com.tuya.smart.ipc.panel.api.playback.contract;

/**
 * What the playback model tells its presenter of the SD card and sleep events.
 */
public interface IModelListener {
    void onSdcardFormat(boolean success, String errorMsg);

    void onSdcardFormatPercent(boolean success, Object result);

    void onDevSleep(boolean sleepStatus, String devPanelId, String errorMsg);

    /** True when the listener reconnects itself after a lost session. */
    default boolean interceptReConnect() {
        return false;
    }
}
