/*
 * Checks that the mute parameter is an Int, then passes it to the handler's camera. The outcome
 * reaches the caller through a CommonOperationCallback.
 */
package com.tuya.smart.camera.skt.impl.handle

import com.tuya.smart.camera.skt.api.msg.EventMsg
import com.tuya.smart.camera.skt.api.msg.HandleEventResultCallback

/**
 * Sets the camera's mute state from the integer "mute" parameter.
 */
class MuteEvent : BasePostMan() {

    override fun onHandle(msg: EventMsg, callback: HandleEventResultCallback) {

        // A missing key also fails this check, because null is not an Int.
        if(msg.params[mute] !is Int) {
            callback.onNext(-1004, null)
            return
        }

        msg.handler.camera.setMute(msg.params[mute] as Int, CommonOperationCallback(callback))
    }
}
