package com.tuya.smart.login.skt.api

import com.tuya.smart.android.user.bean.User
import com.tuya.smart.login.skt.api.base.ITuyaClearable
import com.tuya.smart.login.skt.api.callback.ILoginSdkCallback
import com.tuya.smart.login.skt.api.entity.RegisterRequestEntity

/**
 * Register account.
 */
interface ITuyaRegisterApi : ITuyaClearable {

    /**
     * Register an account.
     */
    fun register(request: RegisterRequestEntity, callback: ILoginSdkCallback<User>?)
}
