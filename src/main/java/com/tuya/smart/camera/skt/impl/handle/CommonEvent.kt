/*
 * Maps a fixed set of camera events from the message onto the matching camera calls on the
 * message's handler. Each call reports back through one shared CommonOperationCallback, so the
 * caller always sees an onNext code. Events not listed fall into the empty else branch and are
 * ignored, and the callback is never invoked for them.
 */
package com.tuya.smart.camera.skt.impl.handle

import com.tuya.smart.camera.skt.api.TYCameraEvent
import com.tuya.smart.camera.skt.api.msg.EventMsg
import com.tuya.smart.camera.skt.api.msg.HandleEventResultCallback

class CommonEvent : BasePostMan() {

    override fun onHandle(msg: EventMsg, callback: HandleEventResultCallback) {
        with(msg) {
            val camera = handler.camera
            // This local shadows the parameter, so every camera call below gets the wrapper and
            // never the raw callback.
            val callback = CommonOperationCallback(callback)
            when (event) {
                TYCameraEvent.DISCONNECT -> camera.disconnect(callback)
                TYCameraEvent.STOP_PREVIEW -> camera.stopPreview(callback)
                TYCameraEvent.PAUSE_PLAYBACK -> camera.pausePlayBack(callback)
                TYCameraEvent.RESUME_PLAYBACK -> camera.resumePlayBack(callback)
                TYCameraEvent.STOP_PLAYBACK -> camera.stopPlayBack(callback)
                TYCameraEvent.START_TALK -> camera.startAudioTalk(callback)
                TYCameraEvent.STOP_TALK -> camera.stopAudioTalk(callback)
                TYCameraEvent.PAUSE_DOWNLOAD_PLAYBACK -> camera.pausePlayBackDownload(callback)
                TYCameraEvent.RESUME_DOWNLOAD_PLAYBACK -> camera.resumePlayBackDownload(callback)
                TYCameraEvent.STOP_DOWNLOAD_PLAYBACK -> camera.stopPlayBackDownload(callback)
                else -> {}
            }
        }
    }


}
