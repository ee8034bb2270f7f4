package com.tuya.smart.login.skt.api

import com.tuya.smart.login.skt.api.base.ITuyaClearable
import com.tuya.smart.login.skt.api.callback.ILoginSdkCallback

/**
 * CMCC one-click login.
 */
interface ITuyaCmccLoginApi : ITuyaClearable {
    /**
     * Check if CMCC one-click login is available.
     */
    fun checkCmccLoginAvailable(callback: ILoginSdkCallback<Boolean>?)
}
