/*
 * Validates year, month and day, then asks the handler's camera for that day's recorded time
 * slices. The JSON reply is parsed into a RecordInfoBean for the caller. Invalid input, parse
 * errors and camera failures each end in one onNext call with an error code.
 */
package com.tuya.smart.camera.skt.impl.handle

import com.alibaba.fastjson.JSON
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack
import com.tuya.smart.camera.panelimpl.playback.bean.RecordInfoBean
import com.tuya.smart.camera.skt.api.msg.EventMsg
import com.tuya.smart.camera.skt.api.msg.HandleEventResultCallback

/**
 * Queries the recorded time slices of a day, from the integer "year", "month" and "day" parameters.
 */
class QueryTimeSliceDataOfDayEvent : BasePostMan() {

    override fun onHandle(msg: EventMsg, callback: HandleEventResultCallback) {

        // All three values must be Int; any missing or differently typed value skips the camera
        // call.
        if (msg.params[year] !is Int || msg.params[month] !is Int || msg.params[day] !is Int) {
            callback.onNext(-1004, null)
            return
        }

        msg.handler.camera.queryRecordTimeSliceByDay(msg.params[year] as Int, msg.params[month] as Int, msg.params[day] as Int, object :
            OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                try {
                    val queryResultBean: RecordInfoBean = JSON.parseObject(data, RecordInfoBean::class.java)
                    callback.onNext(0, queryResultBean)
                } catch (exception: Exception) {
                    // The exception text replaces the bean as the data.
                    callback.onNext(-1008, exception.toString())
                }
            }

            // Only errCode is forwarded; sessionId and requestId are dropped.
            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                callback.onNext(errCode, null)
            }
        })
    }
}
