/*
 * Runs one cloud call described by an ApiSpec. enqueue pairs each argument with the cloud name at
 * the same position and posts them through Business.asyncRequest. Whatever the outcome of the
 * request, the raw BusinessResponse goes to the ResponseConverter. The value it returns reaches
 * onSuccess, and anything it throws reaches onFailure.
 */
package com.tuya.business.api

import com.tuya.retrofitx.core.async.Async
import com.tuya.smart.android.network.Business
import com.tuya.smart.android.network.TuyaApiParams
import com.tuya.smart.android.network.http.BusinessResponse

/**
 * One cloud call of a service method: the named arguments (nulls left out) are posted to the
 * API, and the answer goes through the converter.
 */
class BusinessApiAsync<T>(
    private val spec: ApiSpec,
    private val args: Array<Any?>,
    private val converter: ResponseConverter
) : Async<T> {

    override fun enqueue(callback: Async.Callback<T>) {
        val params = TuyaApiParams(spec.name, spec.version)
        // Arguments and names are matched by index. A parameter without a name, a null argument,
        // or a name past the end of args is left out.
        spec.paramNames.forEachIndexed { index, name ->
            val value = args.getOrNull(index)
            if (name != null && value != null) {
                params.putPostData(name, value)
            }
        }
        Business().asyncRequest(params, Any::class.java, object : Business.ResultListener<Any> {
            override fun onFailure(bizResponse: BusinessResponse, bizResult: Any?, apiName: String?) {
                // Failure and success are handled alike, so only the converter turns the response
                // into a value or an exception.
                deliver(bizResponse, callback)
            }

            override fun onSuccess(bizResponse: BusinessResponse, bizResult: Any?, apiName: String?) {
                deliver(bizResponse, callback)
            }
        })
    }

    private fun deliver(response: BusinessResponse, callback: Async.Callback<T>) {
        // The return in the catch keeps a failed conversion from also reaching onSuccess.
        // onSuccess runs outside the try, so an exception thrown by the callback is not reported
        // as onFailure.
        val value: T = try {
            converter.convert(response, spec.resultType)
        } catch (e: Throwable) {
            callback.onFailure(e)
            return
        }
        callback.onSuccess(value)
    }
}
