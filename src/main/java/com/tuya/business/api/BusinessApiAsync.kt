package com.tuya.business.api

import com.tuya.retrofitx.core.async.Async
import com.tuya.smart.android.base.ApiParams
import com.tuya.smart.android.network.Business
import com.tuya.smart.android.network.http.BusinessResponse

/**
 * One call of an API method: the named arguments are posted to the cloud API, and the answer,
 * success or not, goes through the converter.
 */
internal class BusinessApiAsync<T>(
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
        params.isSessionRequire = true
        val listener = object : Business.ResultListener<String> {
            override fun onSuccess(bizResponse: BusinessResponse, bizResult: String?, apiName: String?) = answer(bizResponse)

            override fun onFailure(bizResponse: BusinessResponse, bizResult: String?, apiName: String?) = answer(bizResponse)

            private fun answer(response: BusinessResponse) {
                val value = try {
                    converter.convert<T>(response, spec.resultType)
                } catch (e: Exception) {
                    callback.onFailure(e)
                    return
                }
                callback.onSuccess(value)
            }
        }
        Business().asyncRequest(params, String::class.java, listener)
    }
}
