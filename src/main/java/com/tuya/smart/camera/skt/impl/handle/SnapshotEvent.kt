/*
 * Handles a snapshot event by passing an IPCSnapshotConfig parameter, with the application
 * context, to the camera's snapshot call.
 */
package com.tuya.smart.camera.skt.impl.handle

import com.tuya.smart.android.camera.sdk.bean.IPCSnapshotConfig
import com.tuya.smart.camera.skt.api.msg.EventMsg
import com.tuya.smart.camera.skt.api.msg.HandleEventResultCallback
import com.tuya.smart.camera.utils.AppUtils

class SnapshotEvent : BasePostMan() {
    override fun onHandle(msg: EventMsg, callback: HandleEventResultCallback) {
        // An absent config, or one of another type, ends the event with -1004 before the camera is
        // called.
        if(msg.params["config"] !is IPCSnapshotConfig){
            callback.onNext(-1004,null)
            return
        }
        msg.handler.camera.snapshotWithConfig(AppUtils.getContext(),msg.params["config"] as IPCSnapshotConfig, CommonOperationCallback(callback))
    }
}
