/*
 * Connects the handler's camera to the message's devId. The outcome is reported through
 * CommonOperationCallback.
 */
package com.tuya.smart.camera.skt.impl.handle

import com.tuya.smart.camera.skt.api.msg.EventMsg
import com.tuya.smart.camera.skt.api.msg.HandleEventResultCallback

internal class ConnectEvent : BasePostMan() {

    override fun onHandle(msg: EventMsg, callback: HandleEventResultCallback) {
        with(msg) {
            handler.camera.connect(devId, CommonOperationCallback(callback))
        }
    }
}
