package com.tuya.smart.ipc.panel.api.playback.bean;

/**
 * A clip recording step: start (true) or stop, success, the play state, and the file or error code.
 */
public class PlayBackRecordStatus {
    private final boolean start;
    private final boolean success;
    private final VideoPlayStatus.PlayStatus playStatus;
    private final Object result;

    public PlayBackRecordStatus(boolean start, boolean success, VideoPlayStatus.PlayStatus playStatus, Object result) {
        this.start = start;
        this.success = success;
        this.playStatus = playStatus;
        this.result = result;
    }

    public boolean isStart() {
        return start;
    }

    public boolean isSuccess() {
        return success;
    }

    public VideoPlayStatus.PlayStatus getPlayStatus() {
        return playStatus;
    }

    public Object getResult() {
        return result;
    }
}
