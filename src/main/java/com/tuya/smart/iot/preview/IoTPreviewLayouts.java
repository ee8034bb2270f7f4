package com.tuya.smart.iot.preview;

/** Names for the IoT preview layouts that the code reads. */
public final class IoTPreviewLayouts {
    public static final int iot_preview_activity_dialog_download = R.layout.iot_preview_activity_dialog_download;

    private IoTPreviewLayouts() {
    }
}
