/*
 * Deletes one day's playback data through the handler's camera and passes it two callbacks.
 * Success on the first runs the optional caller-supplied "operationCallBack" and tells
 * observerProxy the deletion began for devId. The final result reaches the caller only through the
 * second callback. A failure on either one reports its errCode. The timeout is raised to the
 * largest Long.
 */
package com.tuya.smart.camera.skt.impl.handle

import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack
import com.tuya.smart.camera.skt.api.msg.EventMsg
import com.tuya.smart.camera.skt.api.msg.HandleEventResultCallback

class DeletePlaybackEvent : BasePostMan() {

    override fun onHandle(msg: EventMsg, callback: HandleEventResultCallback) {
        // A missing, null or non-String "day" yields -1004 before the camera is touched.
        if (msg.params["day"] !is String) {
            callback.onNext(-1004, null)
            return
        }
        with(msg) {
            handler.camera.deletePlaybackDataByDay(params["day"] as String, object : OperationDelegateCallBack {
                override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                    // Runs only if the caller passed an OperationDelegateCallBack under this key.
                    // The main callback is not called here.
                    val op = params["operationCallBack"]
                    if (op is OperationDelegateCallBack) {
                        op.onSuccess(sessionId, requestId, data)
                    }
                    observerProxy.deletePlaybackBegin(devId)
                }

                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                    callback.onNext(errCode, null)
                }

            }, object : OperationDelegateCallBack {
                // Only this path reports code 0 to the caller.
                override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                    callback.onNext(0, data)
                }

                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                    callback.onNext(errCode, null)
                }

            }
            )
        }
    }

    override fun timeout(): Long {
        return Long.MAX_VALUE
    }
}
