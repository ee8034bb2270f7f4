/*
 * Handles a video clarity event by passing an Int mode parameter to the camera.
 */
package com.tuya.smart.camera.skt.impl.handle

import com.tuya.smart.camera.skt.api.msg.EventMsg
import com.tuya.smart.camera.skt.api.msg.HandleEventResultCallback

class SetVideoClarityEvent : BasePostMan() {
    override fun onHandle(msg: EventMsg, callback: HandleEventResultCallback) {
        // A missing or non-Int mode ends the event with -1004.
        if(msg.params["mode"] !is Int){
            callback.onNext(-1004,null)
            return
        }
        msg.handler.camera.setVideoClarity(msg.params["mode"] as Int, CommonOperationCallback(callback))
    }
}
