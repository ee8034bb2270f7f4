/*
 * Starts local MP4 recording on the handler's camera into the folder path from the params, with an
 * optional rotation, and reports the outcome through a CommonOperationCallback that wraps the
 * result callback.
 */
package com.tuya.smart.camera.skt.impl.handle

import com.tuya.smart.camera.skt.api.msg.EventMsg
import com.tuya.smart.camera.skt.api.msg.HandleEventResultCallback
import com.tuya.smart.camera.utils.AppUtils

class StartRecordEvent: BasePostMan() {

    override fun onHandle(msg: EventMsg, callback: HandleEventResultCallback) {
        if (msg.params["folderPath"] is String) {
            msg.handler.camera.apply {
                // Falls back to 0 when rotateMode is missing or not an Int, for example when it is
                // given as a String.
                val rotateMode = if (msg.params["rotateMode"] is Int) {
                    msg.params["rotateMode"] as Int
                } else {
                    0
                }
                startRecordLocalMp4(msg.params["folderPath"] as String,
                    AppUtils.getContext(), rotateMode, CommonOperationCallback(callback))
            }
        } else {
            callback.onNext(-1004, null)
        }
    }
}
