/*
 * Wraps one download state, built by the constructor that fits it: the status alone, the status
 * with an error code, or the status with a progress.
 */
package com.tuya.smart.ipc.panel.api.cloud.bean;

/**
 * A state of a cloud video download: its progress in percent or its error code.
 */
public class CloudDownLoadStatus {
    public enum DownLoadStatus {
        DOWN_LOAD_START_SUCCESS, DOWN_LOAD_START_ERROR, DOWN_LOAD_PROGRESS, DOWN_LOAD_END_SUCCESS,
        DOWN_LOAD_END_ERROR, DOWN_LOAD_CANCEL
    }

    private final DownLoadStatus status;
    private String errorCode;
    private int progress;

    /**
     * Leaves errorCode null and progress 0.
     */
    public CloudDownLoadStatus(DownLoadStatus status) {
        this.status = status;
    }

    public CloudDownLoadStatus(DownLoadStatus status, String errorCode) {
        this.status = status;
        this.errorCode = errorCode;
    }

    /**
     * The int form lets a progress state carry its percent, while errorCode stays null.
     */
    public CloudDownLoadStatus(DownLoadStatus status, int progress) {
        this.status = status;
        this.progress = progress;
    }

    public DownLoadStatus getStatus() {
        return status;
    }
}
