package com.tuya.smart.push.keeplive.data.source.remote

import com.tuya.smart.android.base.ApiParams
import com.tuya.smart.android.network.Business
import com.tuya.smart.android.network.http.BusinessResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** The address of the keep-alive tutorial for a phone maker (cloud API m.push.keepalive.guide.get 1.0). */
class GetGuideUrlBusiness : Business() {

    /** Throws with the cloud's message when the cloud has no address. */
    suspend fun getGuideUrl(platform: String): String = suspendCancellableCoroutine { continuation ->
        val params = ApiParams("m.push.keepalive.guide.get", "1.0")
        params.putPostData("platform", platform)
        asyncRequest(params, String::class.java, object : ResultListener<String> {
            override fun onFailure(bizResponse: BusinessResponse, bizResult: String?, apiName: String?) {
                continuation.resumeWithException(IllegalStateException(bizResponse.errorMsg))
            }

            override fun onSuccess(bizResponse: BusinessResponse, bizResult: String?, apiName: String?) {
                continuation.resume(bizResult ?: "")
            }
        })
        continuation.invokeOnCancellation { onDestroy() }
    }
}
