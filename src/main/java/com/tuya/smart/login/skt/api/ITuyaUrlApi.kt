package com.tuya.smart.login.skt.api

import com.tuya.smart.android.user.bean.CommonConfigBean
import com.tuya.smart.login.skt.api.base.ITuyaClearable
import com.tuya.smart.login.skt.api.callback.ILoginSdkCallback

/**
 * URL list for account functions.
 */
interface ITuyaUrlApi : ITuyaClearable {

    /**
     * Get a list of account functional URLs.
     */
    fun fetchCommonConfig(callback: ILoginSdkCallback<CommonConfigBean>?)
}
