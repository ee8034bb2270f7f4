package com.tuya.smart.login.skt.api

import com.tuya.smart.login.skt.api.base.ITuyaClearable
import com.tuya.smart.login.skt.api.callback.ILoginSdkCallback
import com.tuya.smart.login.skt.api.entity.PasswordInputEntity
import com.tuya.smart.login.skt.api.entity.PasswordRequestEntity

/**
 * Set, reset, and forget password functions.
 */
interface ITuyaPasswordApi : ITuyaClearable {

    /**
     * Request password reset.
     */
    fun requestPasswordReset(request: PasswordRequestEntity, callback: ILoginSdkCallback<Any>?)

    /**
     * Set password.
     */
    fun setPassword(request: PasswordInputEntity, callback: ILoginSdkCallback<Any>?)

    /**
     * Change password.
     */
    fun changePassword(request: PasswordInputEntity, callback: ILoginSdkCallback<Any>?)
}
