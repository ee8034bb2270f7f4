/*
 * Wraps three audio-by-code endpoints for a device: reading its playlist, renaming an entry and
 * deleting an entry. Each method builds an ApiParams at version "1.0", marks it as needing a
 * session, and adds the device and code fields plus any entry id or name. It then passes the
 * request to the inherited asyncRequest along with the class to parse the reply into, and the
 * result goes to the listener. Apart from the endpoint constants, the methods share no state, so
 * they can be called in any order.
 */
package com.tuya.smart.camera.audiomanager.show

import com.alibaba.fastjson.JSONObject
import com.tuya.smart.android.base.ApiParams
import com.tuya.smart.android.network.Business
import com.tuya.smart.camera.audiomanager.show.bean.AudioListBean

class PlayListBusiness : Business() {

    /**
     * 更新音频信息
     */
    fun updateAudio(
        id: Long,
        devId: String,
        code: String,
        name: String,
        listener: ResultListener<String?>?
    ) {
        val apiParams = ApiParams(API_AUDIO_ID_UPDATE, "1.0")
        apiParams.setSessionRequire(true)
        apiParams.putPostData("id", id)
        apiParams.putPostData("devId", devId)
        apiParams.putPostData("code", code)
        apiParams.putPostData("name", name)
        asyncRequest(
            apiParams,
            String::class.java,
            listener
        )
    }

    /**
     * 删除音频
     */
    fun deleteAudio(id: Long, devId: String, code: String, listener: ResultListener<Boolean?>?) {
        // Needs the same id, devId and code as updateAudio, and the reply is parsed as a Boolean.
        val apiParams = ApiParams(API_AUDIO_ID_DELETE, "1.0")
        apiParams.setSessionRequire(true)
        apiParams.putPostData("id", id)
        apiParams.putPostData("devId", devId)
        apiParams.putPostData("code", code)
        asyncRequest(
            apiParams,
            Boolean::class.java,
            listener
        )
    }

    /**
     * Parses the reply into AudioListBean.
     */
    fun getPlayList(devId: String, code: String, listener: ResultListener<AudioListBean?>?) {
        val apiParams = ApiParams(API_AUDIO_LIST_GET, "1.0")
        apiParams.setSessionRequire(true)
        apiParams.putPostData("devId", devId)
        apiParams.putPostData("code", code)
        asyncRequest(
            apiParams,
            AudioListBean::class.java,
            listener
        )
    }

    /**
     * Sends the same request as getPlayList but returns the reply as an untyped JSONObject.
     */
    fun getPlayListRaw(
        devId: String,
        code: String,
        listener: ResultListener<JSONObject?>?
    ) {
        val apiParams = ApiParams(API_AUDIO_LIST_GET, "1.0")
        apiParams.setSessionRequire(true)
        apiParams.putPostData("devId", devId)
        apiParams.putPostData("code", code)
        asyncRequest(
            apiParams,
            JSONObject::class.java,
            listener
        )
    }

    companion object {
        /**
         * Shared by getPlayList and getPlayListRaw.
         */
        private const val API_AUDIO_LIST_GET = "tuya.m.audio.by.code.get"

        private const val API_AUDIO_ID_UPDATE = "tuya.m.audio.by.code.id.update"

        private const val API_AUDIO_ID_DELETE = "tuya.m.audio.by.code.id.delete"
    }
}
