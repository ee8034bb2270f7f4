/*
 * Adapts the camera's OperationDelegateCallBack to a HandleEventResultCallback. Success becomes
 * code 0 with the data, and failure becomes the error code with null data. sessionId and requestId
 * are dropped.
 */
package com.tuya.smart.camera.skt.impl.handle

import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack
import com.tuya.smart.camera.skt.api.msg.HandleEventResultCallback

class CommonOperationCallback(val callback: HandleEventResultCallback) : OperationDelegateCallBack {
    override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
        callback.onNext(0, data)
    }

    override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
        callback.onNext(errCode, null)
    }

}
