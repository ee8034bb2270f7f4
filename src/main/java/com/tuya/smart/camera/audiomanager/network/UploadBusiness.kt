/*
 * Builds two session-bound, version "1.0" API requests and sends them through the inherited
 * asyncRequest: one asks for upload URL details for a device and code, the other posts
 * caller-supplied audio info and expects an Int back.
 */
package com.tuya.smart.camera.audiomanager.network

import com.tuya.smart.android.base.ApiParams
import com.tuya.smart.android.network.Business
import com.tuya.smart.android.network.TuyaApiParams
import com.tuya.smart.camera.audiomanager.network.bean.AudioUrlGetBean

/**
 * 上传录音文件相关接口的请求
 */
class UploadBusiness : Business() {
    companion object {
        //上传signUrl获取
        private const val API_AUDIO_UPLOAD_URL_GET = "tuya.m.audio.upload.url.get"

        //上传录音文件信息到server
        private const val API_AUDIO_CODE_INFO_UPLOAD = "tuya.m.audio.by.code.info.upload"
    }

    //上传文件到server之前，获取SignUrl
    fun getAudioUploadUrl(devId: String, code: String, listener: Business.ResultListener<AudioUrlGetBean>?) {
        val params: TuyaApiParams = ApiParams(API_AUDIO_UPLOAD_URL_GET, "1.0")
        params.setSessionRequire(true)
        // Both devId and code go in the post body, and the reply is parsed into AudioUrlGetBean
        // for the listener.
        params.putPostData("devId", devId)
        params.putPostData("code", code)
        asyncRequest(params, AudioUrlGetBean::class.java, listener)
    }

    fun uploadAudioInfo(params: Map<String, Any?>, listener: Business.ResultListener<Int?>?) {
        val apiParams: TuyaApiParams = ApiParams(API_AUDIO_CODE_INFO_UPLOAD, "1.0")
        apiParams.setSessionRequire(true)
        // Each map entry becomes one post field under the same key, with null values passed along
        // unchanged.
        for ((key, value) in params) {
            apiParams.putPostData(key, value)
        }
        asyncRequest(apiParams, Int::class.java, listener)
    }

}
