/*
 * Stops local MP4 recording on the handler's camera with the IPCRecordConfig from the params and
 * reports through CommonOperationCallback; without such a config it reports -1004 with null data
 * and does not touch the camera.
 */
package com.tuya.smart.camera.skt.impl.handle

import com.tuya.smart.android.camera.sdk.bean.IPCRecordConfig
import com.tuya.smart.camera.skt.api.msg.EventMsg
import com.tuya.smart.camera.skt.api.msg.HandleEventResultCallback

class StopRecordEvent: BasePostMan() {

    override fun onHandle(msg: EventMsg, callback: HandleEventResultCallback) {
        if (msg.params["config"] is IPCRecordConfig) {
            msg.handler.camera.apply {
                stopRecordLocalMp4(msg.params["config"] as IPCRecordConfig, CommonOperationCallback(callback))
            }
            return
        } else {
            callback.onNext(-1004, null)
        }
    }
}
