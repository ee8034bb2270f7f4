package com.tuya.smart.login.skt.api

import com.tuya.smart.android.user.bean.User
import com.tuya.smart.login.skt.api.base.ITuyaClearable
import com.tuya.smart.login.skt.api.callback.ILoginSdkCallback
import com.tuya.smart.login.skt.api.entity.QRCodeAuthRequestEntity
import com.tuya.smart.login.skt.api.entity.QRCodeInfoRequestEntity
import com.tuya.smart.login.skt.api.entity.QRCodeInfoResponseEntity
import com.tuya.smart.login.skt.api.entity.QRCodeLoginRequestEntity
import com.tuya.smart.login.skt.api.entity.QRCodeTokenRequestEntity

/**
 * QR code login.
 */
interface ITuyaQRCodeLoginApi : ITuyaClearable {

    /**
     * Authorize the scanned QR code.
     */
    fun authorizeQRCode(request: QRCodeAuthRequestEntity, callback: ILoginSdkCallback<Any>?)

    /**
     * Get QR code token.
     */
    fun fetchQRCodeToken(request: QRCodeTokenRequestEntity, callback: ILoginSdkCallback<String>?)

    /**
     * Log in by QR code.
     */
    fun loginByQRCode(request: QRCodeLoginRequestEntity, callback: ILoginSdkCallback<User>?)

    /**
     * Get QR code information.
     */
    fun getQRCodeInfo(request: QRCodeInfoRequestEntity, callback: ILoginSdkCallback<QRCodeInfoResponseEntity>?)
}
