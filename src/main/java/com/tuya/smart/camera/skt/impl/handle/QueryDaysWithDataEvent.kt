/*
 * Validates year and month, then asks the handler's camera for that month's recorded days. The
 * camera's asynchronous JSON reply is parsed into a MonthDays for the caller. Each path ends in
 * one onNext call.
 */
package com.tuya.smart.camera.skt.impl.handle

import com.alibaba.fastjson.JSON
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack
import com.tuya.smart.camera.ipccamerasdk.bean.MonthDays
import com.tuya.smart.camera.skt.api.msg.EventMsg
import com.tuya.smart.camera.skt.api.msg.HandleEventResultCallback

/**
 * Queries the days of a month that have recordings, from the integer "year" and "month" parameters.
 */
class QueryDaysWithDataEvent : BasePostMan() {

    override fun onHandle(msg: EventMsg, callback: HandleEventResultCallback) {

        // Both values must be Int, so a null or differently typed value stops the request before
        // the camera is queried.
        if (msg.params[year] !is Int || msg.params[month] !is Int) {
            callback.onNext(-1004, null)
            return
        }

        msg.handler.camera.queryRecordDaysByMonth(msg.params[year] as Int, msg.params[month] as Int, object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                try {
                    val queryResultBean = JSON.parseObject(data, MonthDays::class.java)
                    callback.onNext(0, queryResultBean)
                } catch (exception: Exception) {
                    // On a parse failure, the exception text is sent in place of a bean.
                    callback.onNext(-1008, exception.toString())
                }
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                // The camera's error code is passed through unchanged.
                callback.onNext(errCode, null)
            }
        })
    }
}
