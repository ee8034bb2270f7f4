package com.tuya.smart.ipc.panel.api.playback.bean;

/**
 * A play state a panel model reports: whether the step succeeded, whether a clip is being
 * recorded, the state, and what goes with it (the pieces, an end time or an error code).
 */
public class VideoPlayStatus {
    public enum PlayStatus {
        NONE, CONNECTING, LOADING_STREAM, RECORD_LOADING, RECORD_EMPTY, PREVIEW_PLAY, PLAY, PAUSE, FRAME_OVER, OVER
    }

    private final boolean success;
    private final boolean recording;
    private final PlayStatus status;
    private final Object object;

    public VideoPlayStatus(boolean success, boolean recording, PlayStatus status) {
        this(success, recording, status, null);
    }

    public VideoPlayStatus(boolean success, boolean recording, PlayStatus status, Object object) {
        this.success = success;
        this.recording = recording;
        this.status = status;
        this.object = object;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isRecording() {
        return recording;
    }

    public PlayStatus getStatus() {
        return status;
    }

    public Object getObject() {
        return object;
    }

    @Override
    public String toString() {
        return "VideoPlayStatus{" + status + " success=" + success + " recording=" + recording + " object=" + object + "}";
    }
}
