/*
 * Immutable snapshot of recording, quick play and play state that
 * IPlayBackPresenter.videoViewClick hands to its BaseConsumer. Unlike VideoPlayStatus, it carries
 * no success flag or payload.
 */
package com.tuya.smart.ipc.panel.api.playback.bean;

public class VideoStatusBean {
    private final boolean recording;
    private final boolean quickPlay;
    private final VideoPlayStatus.PlayStatus playStatus;

    public VideoStatusBean(boolean recording, boolean quickPlay, VideoPlayStatus.PlayStatus playStatus) {
        this.recording = recording;
        this.quickPlay = quickPlay;
        this.playStatus = playStatus;
    }

    public boolean isRecording() {
        return recording;
    }

    public boolean isQuickPlay() {
        return quickPlay;
    }

    public VideoPlayStatus.PlayStatus getPlayStatus() {
        return playStatus;
    }
}
