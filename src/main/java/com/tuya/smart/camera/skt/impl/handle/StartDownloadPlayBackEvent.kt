/*
 * Starts a playback download for a time range into a named file in a folder. Events are relayed to
 * optional caller callbacks and to the observer proxy. The start callback reports that the
 * download began. The progress callback forwards each progress value. The finish callback ends the
 * event with code 0 and its data. A failure at start or at finish ends the event with the error
 * code.
 */
package com.tuya.smart.camera.skt.impl.handle

import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack
import com.tuya.smart.camera.camerasdk.typlayer.callback.ProgressCallBack
import com.tuya.smart.camera.skt.api.msg.EventMsg
import com.tuya.smart.camera.skt.api.msg.HandleEventResultCallback

class StartDownloadPlayBackEvent : BasePostMan() {
    override fun onHandle(msg: EventMsg, callback: HandleEventResultCallback) {

        // All four of startTime, stopTime, folderPath and fileName must have these types, or -1004
        // is reported and no download starts.
        if(msg.params["startTime"] !is Int || msg.params["stopTime"] !is Int ||
            msg.params["folderPath"] !is String || msg.params["fileName"] !is String
        ){
            callback.onNext(-1004,null)
            return
        }

        msg.handler.camera.startPlayBackDownload(msg.params["startTime"] as Int,msg.params["stopTime"] as Int,
            msg.params["folderPath"] as String,
            msg.params["fileName"] as String,object :
                OperationDelegateCallBack{
                override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                    // A successful start does not end the event. Only the optional
                    // operationCallBack and the observer are told, and the result waits for the
                    // finish callback.
                    val operationCallBack:Any?=msg.params["operationCallBack"]
                    if (operationCallBack is OperationDelegateCallBack){
                        operationCallBack.onSuccess(sessionId,requestId,data)
                    }
                    msg.observerProxy.downloadPlaybackBegin(msg.devId)
                }

                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                    callback.onNext(errCode, null)
                }
            }, object : ProgressCallBack{
                override fun onProgress(sessionId: Int, requestId: Int, progress: Int, data: Any?) {
                    val progressCallBack:Any?=msg.params["progressCallBack"]
                    if (progressCallBack is ProgressCallBack){
                        progressCallBack.onProgress(sessionId,requestId,progress,data)
                    }
                    msg.observerProxy.downloadPlaybackProgress(msg.devId,progress)
                }
            }, object : OperationDelegateCallBack{
                override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                    callback.onNext(0, data)
                }

                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                    callback.onNext(errCode, null)
                }
            })
    }

    /**
     * The largest Long value is returned as this event's timeout, so a long download is in effect
     * given no time limit.
     */
    override fun timeout(): Long {
        return java.lang.Long.MAX_VALUE
    }

}
