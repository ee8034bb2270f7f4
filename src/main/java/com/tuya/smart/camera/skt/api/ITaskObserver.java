/*
 * Hooks for following camera tasks by taskId: start, session status changes, end with a code and
 * result data. Playback, download and delete have their own start hooks, and downloads also report
 * progress.
 */
package com.tuya.smart.camera.skt.api;

import java.util.Map;

public interface ITaskObserver {

    void onTaskBegin(String taskId, TYCameraEvent event, Map<String, Object> params);

    void onSessionStatusChanged(String taskId, int code, int status);

    void onTaskEnd(String taskId, TYCameraEvent event, Map<String, Object> params, int code, Object data);

    void playbackBegin(String taskId);

    void downloadPlaybackBegin(String taskId);

    void downloadPlaybackProgress(String taskId, int progress);

    void deletePlaybackBegin(String taskId);
}
