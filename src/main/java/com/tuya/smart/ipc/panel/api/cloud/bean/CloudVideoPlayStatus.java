package com.tuya.smart.ipc.panel.api.cloud.bean;

/**
 * A state of the cloud video that the cloud panel shows.
 */
public class CloudVideoPlayStatus {
    public enum PlayStatus {
        NONE, LOADING_STREAM, LOAD_STREAM_FAIL, EVENT_EMPTY, RECORD_EMPTY, PREVIEW_PLAY, PREVIEW_PLAY_ERROR,
        PLAYING, PLAY_PAUSE, PLAY_RESUME, PLAY_END, PLAY_TIME_OVERFLOW, STOP_PLAY_SUCCESS, STOP_PLAY_ERROR
    }

    private final PlayStatus status;

    public CloudVideoPlayStatus(PlayStatus status) {
        this.status = status;
    }

    public PlayStatus getStatus() {
        return status;
    }
}
