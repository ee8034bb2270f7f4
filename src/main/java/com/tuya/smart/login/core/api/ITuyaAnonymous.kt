package com.tuya.smart.login.core.api

import com.tuya.smart.login.core.callback.IValueChangeCallback
import com.tuya.smart.login.skt.api.ITuyaAnonymousApi

/**
 * Anonymous login related business interface.
 */
interface ITuyaAnonymous : ITuyaAnonymousApi {

    /**
     * Whether to support anonymous (tourist) entry.
     */
    fun isSupportAnonymous(): Boolean

    /**
     * Observe whether anonymous is supported.
     */
    fun observeSupportAnonymous(callback: IValueChangeCallback<Boolean>)
}
