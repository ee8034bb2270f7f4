package com.tuya.smart.login.skt.api

import com.tuya.smart.login.skt.api.base.ITuyaClearable
import com.tuya.smart.login.skt.api.callback.ILoginSdkCallback
import com.tuya.smart.login.skt.api.entity.AuthCodeRequestEntity
import com.tuya.smart.login.skt.api.entity.TwiceLoginResponseEntity

/**
 * Authentication code login, registration, binding, password reset.
 */
interface ITuyaAuthCodeApi : ITuyaClearable {

    /**
     * Send authentication code.
     */
    fun sendAuthCode(request: AuthCodeRequestEntity, callback: ILoginSdkCallback<Any>?)

    /**
     * Verify authentication code.
     */
    fun verifyAuthCode(request: AuthCodeRequestEntity, callback: ILoginSdkCallback<Any>?)

    /**
     * Bind by authentication code.
     */
    fun bindAuthCode(request: AuthCodeRequestEntity, callback: ILoginSdkCallback<Any>?)

    /**
     * Login by authentication code.
     */
    fun loginByAuthCode(request: AuthCodeRequestEntity, callback: ILoginSdkCallback<TwiceLoginResponseEntity>?)

    /**
     * Reset password by authentication code.
     */
    fun resetPasswordByAuthCode(request: AuthCodeRequestEntity, callback: ILoginSdkCallback<Any>?)

    /**
     * Check authentication code status.
     */
    fun checkAuthCodeStatus(request: AuthCodeRequestEntity, callback: ILoginSdkCallback<Any>?)

    /**
     * Register new account using authentication code.
     */
    fun registerByAuthCode(request: AuthCodeRequestEntity, callback: ILoginSdkCallback<Any>?)
}
