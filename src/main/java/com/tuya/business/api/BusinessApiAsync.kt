package com.tuya.business.api

import com.tuya.retrofitx.core.async.Async
import com.tuya.smart.android.base.ApiParams
import com.tuya.smart.android.network.Business
import com.tuya.smart.android.network.http.BusinessResponse

/**
 * One call of an API method: the arguments go as post params of the cloud call, and the answer (or the
 * failure) goes through the converter to the callback.
 */
class BusinessApiAsync<T>(
    private val spec: ApiSpec,
    private val args: Array<Any?>,
    private val converter: ResponseConverter
) : Async<T> {
    override fun enqueue(callback: Async.Callback<T>) {
        val params = ApiParams(spec.name, spec.version)
        spec.paramNames.forEachIndexed { index, name ->
            if (name != null) {
                params.putPostData(name, args[index])
            }
        }
        val business = Business()
        business.asyncRequest(params, Any::class.java, object : Business.ResultListener<Any> {
            override fun onFailure(bizResponse: BusinessResponse, bizResult: Any?, apiName: String?) {
                deliver(bizResponse, callback)
            }

            override fun onSuccess(bizResponse: BusinessResponse, bizResult: Any?, apiName: String?) {
                deliver(bizResponse, callback)
            }
        })
    }

    private fun deliver(response: BusinessResponse, callback: Async.Callback<T>) {
        val value: T
        try {
            value = converter.convert(response, spec.resultType)
        } catch (e: Exception) {
            callback.onFailure(e)
            return
        }
        callback.onSuccess(value)
    }
}
