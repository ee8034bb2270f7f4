/*
 * Sends the latitude and longitude as post data in one asynchronous cloud request, then passes
 * either the raw string result or the response's error code and message to the caller's callback.
 */
package unnamed

import com.tuya.smart.android.base.ApiParams
import com.tuya.smart.android.network.Business
import com.tuya.smart.android.network.http.BusinessResponse
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback

/** The weather at a place, for a wearable that asks for it (cloud API m.public.weather.location.get 1.0). */
object WeatherApi {
    fun requestLocationWeather(latitude: String, longitude: String, callback: ITuyaResultCallback<String>) {
        val params = ApiParams("m.public.weather.location.get", "1.0")
        params.putPostData("lat", latitude)
        params.putPostData("lon", longitude)
        // The result type is String, so no parsing happens here.
        Business().asyncRequest(params, String::class.java, object : Business.ResultListener<String> {
            override fun onFailure(bizResponse: BusinessResponse, bizResult: String?, apiName: String?) {
                callback.onError(bizResponse.errorCode, bizResponse.errorMsg)
            }

            override fun onSuccess(bizResponse: BusinessResponse, bizResult: String?, apiName: String?) {
                // bizResult may be null and is passed on unchanged.
                callback.onSuccess(bizResult)
            }
        })
    }
}
