/*
 * Forwards P2P session status changes, after the base handling, to observers through
 * CameraInfoManager, tagged with the device id this listener was built for.
 */
package com.tuya.smart.camera.skt.impl

import com.tuya.smart.camera.camerasdk.typlayer.callback.AbsP2pCameraListener

class SktP2pCameraListener(private val devId: String) : AbsP2pCameraListener() {

    override fun onSessionStatusChanged(camera: Any?, sessionId: Int, sessionStatus: Int) {
        super.onSessionStatusChanged(camera, sessionId, sessionStatus)
        CameraInfoManager.notifyObserver {
            it.onSessionStatusChanged(devId, sessionId, sessionStatus)
        }
    }

    fun getDevId(): String = devId
}
