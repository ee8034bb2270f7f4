/*
 * Forwards each report about one camera task to CameraInfoManager.notifyObserver, passing it a
 * lambda that repeats the same call on an observer. Only the begin and end reports also reach the
 * caller's optional TYCameraTaskCallback, as onBegin and onFinish(code, data). Every other report
 * (session status, playback, download progress, delete) goes to the observers alone.
 */
package com.tuya.smart.camera.skt.impl

import com.tuya.smart.camera.skt.api.ITaskObserver
import com.tuya.smart.camera.skt.api.TYCameraEvent
import com.tuya.smart.camera.skt.api.TYCameraTaskCallback

/**
 * The observer of one dispatched event: tells the caller's callback when the task begins and
 * ends, and passes every report on to the camera's task observers.
 */
class SktImplCallback(
    private val callback: TYCameraTaskCallback?,
    private val devId: String,
    private val event: TYCameraEvent,
    private val params: Map<String, Any>
) : ITaskObserver {

    override fun onTaskBegin(taskId: String, event: TYCameraEvent, params: Map<String, Any>) {
        // The caller's callback runs before the observers are notified; a null callback is
        // skipped.
        callback?.onBegin()
        CameraInfoManager.notifyObserver { it.onTaskBegin(taskId, event, params) }
    }

    /**
     * Session status changes never reach the caller's callback, only the observers.
     */
    override fun onSessionStatusChanged(taskId: String, code: Int, status: Int) {
        CameraInfoManager.notifyObserver { it.onSessionStatusChanged(taskId, code, status) }
    }

    override fun onTaskEnd(taskId: String, event: TYCameraEvent, params: Map<String, Any>, code: Int, data: Any?) {
        // The end code and data reach the caller first, then the observers get the same values.
        callback?.onFinish(code, data)
        CameraInfoManager.notifyObserver { it.onTaskEnd(taskId, event, params, code, data) }
    }

    override fun playbackBegin(taskId: String) {
        CameraInfoManager.notifyObserver { it.playbackBegin(taskId) }
    }

    override fun downloadPlaybackBegin(taskId: String) {
        CameraInfoManager.notifyObserver { it.downloadPlaybackBegin(taskId) }
    }

    override fun downloadPlaybackProgress(taskId: String, progress: Int) {
        CameraInfoManager.notifyObserver { it.downloadPlaybackProgress(taskId, progress) }
    }

    override fun deletePlaybackBegin(taskId: String) {
        CameraInfoManager.notifyObserver { it.deletePlaybackBegin(taskId) }
    }
}
