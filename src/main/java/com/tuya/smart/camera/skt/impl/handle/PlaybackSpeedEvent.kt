/*
 * Checks that the speed parameter is an Int and forwards it to the handler's camera, reporting
 * through a CommonOperationCallback.
 */
package com.tuya.smart.camera.skt.impl.handle

import com.tuya.smart.camera.skt.api.msg.EventMsg
import com.tuya.smart.camera.skt.api.msg.HandleEventResultCallback

/**
 * Sets the playback speed from the integer "speed" parameter.
 */
class PlaybackSpeedEvent : BasePostMan() {

    override fun onHandle(msg: EventMsg, callback: HandleEventResultCallback) {
        // A speed sent as a Long or a String is rejected here, not converted.
        if(msg.params[speed] !is Int) {
            callback.onNext(-1004, null)
            return
        }

        msg.handler.camera.setPlayBackSpeed(msg.params[speed]  as Int, CommonOperationCallback(callback))
    }
}
