/*
 * Starts playback on the handler's camera for the start, stop and play times in the message
 * params, and reports the result through the result callback. The first SDK callback passes a
 * success to an optional caller-supplied OperationDelegateCallBack and then signals playbackBegin
 * for the device. The second SDK callback reports code 0 with its data. A failure from either
 * callback reports its error code with null data.
 */
package com.tuya.smart.camera.skt.impl.handle

import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack
import com.tuya.smart.camera.skt.api.msg.EventMsg
import com.tuya.smart.camera.skt.api.msg.HandleEventResultCallback

class StartPlayBackEvent : BasePostMan() {

    override fun onHandle(msg: EventMsg, callback: HandleEventResultCallback) {
        // Each time must be an Int; a missing key or another type, such as Long, takes the else
        // branch.
        if (msg.params["startTime"] is Int &&
            msg.params["stopTime"] is Int &&
            msg.params["playTime"] is Int) {
            val handler = msg.handler
            val syteNoCameraP2P = handler.camera
            syteNoCameraP2P.startPlayBack(
                msg.params["startTime"] as Int,
                msg.params["stopTime"] as Int,
                msg.params["playTime"] as Int,
                object : OperationDelegateCallBack {
                    override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                        // This entry is optional; when it is absent or of another type it is
                        // skipped, and playbackBegin still runs.
                        val operation = msg.params["operationCallBack"]
                        if (operation is OperationDelegateCallBack) {
                            operation.onSuccess(sessionId, requestId, data)
                        }
                        msg.observerProxy.playbackBegin(msg.devId)
                    }

                    override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                        callback.onNext(errCode, null)
                    }
                },
                object : OperationDelegateCallBack {
                    override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                        callback.onNext(0, data)
                    }

                    override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                        callback.onNext(errCode, null)
                    }
                }
            )
        } else {
            // The camera is not called; the fixed code -1004 is reported with null data.
            callback.onNext(-1004, null)
        }
    }

    override fun timeout(): Long {
        return Long.MAX_VALUE
    }
}
