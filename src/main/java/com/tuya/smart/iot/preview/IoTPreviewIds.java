package com.tuya.smart.iot.preview;

/** Names for the IoT preview view ids that the code reads. */
public final class IoTPreviewIds {
    public static final int tv_cancel = R.id.tv_cancel;
    public static final int circleView = R.id.circleView;

    private IoTPreviewIds() {
    }
}
