package com.tuya.smart.login.skt.api

import com.tuya.smart.login.skt.api.base.ITuyaClearable
import com.tuya.smart.login.skt.api.callback.ILoginSdkCallback
import com.tuya.smart.login.skt.api.entity.BindRequestEntity
import com.tuya.smart.login.skt.api.entity.NotifyInfoResponseEntity

/**
 * Account binding and unbinding.
 */
interface ITuyaBindApi : ITuyaClearable {

    /**
     * Get information when binding account.
     */
    fun getBindNotifyInfo(callback: ILoginSdkCallback<NotifyInfoResponseEntity>?)

    /**
     * Binding account.
     */
    fun bindAccount(request: BindRequestEntity, callback: ILoginSdkCallback<Any>?)

    /**
     * Unbind account.
     */
    fun unbindAccount(request: BindRequestEntity, callback: ILoginSdkCallback<Any>?)
}
