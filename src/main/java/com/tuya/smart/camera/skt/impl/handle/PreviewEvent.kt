package com.tuya.smart.camera.skt.impl.handle

import com.tuya.smart.camera.skt.api.msg.EventMsg
import com.tuya.smart.camera.skt.api.msg.HandleEventResultCallback

/**
 * Starts the camera preview.
 */
class PreviewEvent : BasePostMan() {

    /**
     * Uses the optional integer "definition" parameter as the preview definition when present.
     */
    override fun onHandle(msg: EventMsg, callback: HandleEventResultCallback) {

        msg.handler.camera.also {
            // One wrapper serves both branches.
            val operationCallback = CommonOperationCallback(callback)
            // A missing or non-Int definition is not an error here; it falls back to the default
            // preview.
            if (msg.params[definition] is Int) {
                it.startPreview(msg.params[definition] as Int, operationCallback)
            } else {
                it.startPreview(operationCallback)
            }
        }
    }
}
