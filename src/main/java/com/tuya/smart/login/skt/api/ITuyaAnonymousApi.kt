package com.tuya.smart.login.skt.api

import com.tuya.smart.android.user.bean.User
import com.tuya.smart.login.skt.api.base.ITuyaClearable
import com.tuya.smart.login.skt.api.callback.ILoginSdkCallback
import com.tuya.smart.login.skt.api.entity.AnonymousBindRequestEntity
import com.tuya.smart.login.skt.api.entity.AnonymousRegisterRequestEntity

/**
 * Anonymous account binding and registration.
 */
interface ITuyaAnonymousApi : ITuyaClearable {

    /**
     * Register anonymous account.
     */
    fun registerAnonymous(request: AnonymousRegisterRequestEntity, callback: ILoginSdkCallback<User>?)

    /**
     * Bind anonymous account.
     */
    fun bindAnonymous(request: AnonymousBindRequestEntity, callback: ILoginSdkCallback<Any>?)

    /**
     * Release anonymous account.
     */
    fun cancelAnonymous(callback: ILoginSdkCallback<Any>?)
}
