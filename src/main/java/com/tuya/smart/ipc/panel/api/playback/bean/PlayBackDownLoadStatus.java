/*
 * Immutable record of one download step, returned by IPlayBackModel's download calls and passed to
 * IPlayBackView.onDownLoadResult.
 */
package com.tuya.smart.ipc.panel.api.playback.bean;

/**
 * A step of a record download: success, the step, and the progress or error code.
 */
public class PlayBackDownLoadStatus {
    public enum DownLoadStatus {
        START, PROGRESS, FINISH, STOP
    }

    private final boolean success;
    private final DownLoadStatus status;
    private final int value;

    public PlayBackDownLoadStatus(boolean success, DownLoadStatus status, int value) {
        this.success = success;
        this.status = status;
        this.value = value;
    }

    public boolean isSuccess() {
        return success;
    }

    public DownLoadStatus getStatus() {
        return status;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        // The status prints first, so PROGRESS with true and 42 reads
        // PlayBackDownLoadStatus{PROGRESS success=true value=42}.
        return "PlayBackDownLoadStatus{" + status + " success=" + success + " value=" + value + "}";
    }
}
