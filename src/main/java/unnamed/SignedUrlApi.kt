package unnamed

import com.alibaba.fastjson.JSONObject
import com.tuya.smart.android.base.ApiParams
import com.tuya.smart.android.network.Business

/**
 * Cloud calls of the app preview: the preview config of a scanned app (its "res" pictures and its
 * "config"), and signed download urls for the pictures' paths.
 */
class SignedUrlApi : Business() {

    fun getResourceList(appId: Int, appVersion: String, listener: Business.ResultListener<JSONObject>) {
        val params = ApiParams("tuya.m.app.preview.config.get", "1.0")
        params.putPostData("appId", appId)
        params.putPostData("appVersion", appVersion)
        asyncRequest(params, JSONObject::class.java, listener)
    }

    fun postSignedRequest(signedRequest: String, listener: Business.ResultListener<JSONObject>) {
        val params = ApiParams("tuya.m.app.preview.resource.sign", "1.0")
        params.putPostData("signedRequest", signedRequest)
        asyncRequest(params, JSONObject::class.java, listener)
    }
}
