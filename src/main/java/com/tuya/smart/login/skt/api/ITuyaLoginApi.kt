package com.tuya.smart.login.skt.api

import com.tuya.smart.android.user.bean.User
import com.tuya.smart.login.skt.api.base.ITuyaClearable
import com.tuya.smart.login.skt.api.callback.ILoginSdkCallback
import com.tuya.smart.login.skt.api.entity.LoginRequestEntity

/**
 * Login account.
 */
interface ITuyaLoginApi : ITuyaClearable {

    /**
     * Logout of the logged-in account.
     */
    fun logout(callback: ILoginSdkCallback<Any>?)

    /**
     * Refresh session.
     */
    fun refreshSession(callback: ILoginSdkCallback<Any>?)

    /**
     * Log in.
     */
    fun login(request: LoginRequestEntity, callback: ILoginSdkCallback<User>?)
}
