/*
 * Gathers the separate login-related API interfaces behind one set of read-only properties, so a
 * caller can reach each API from a single object.
 */
package com.tuya.smart.login.skt.api.service

import com.tuya.smart.login.skt.api.ITuyaAgreementApi
import com.tuya.smart.login.skt.api.ITuyaAnonymousApi
import com.tuya.smart.login.skt.api.ITuyaAuthCodeApi
import com.tuya.smart.login.skt.api.ITuyaBindApi
import com.tuya.smart.login.skt.api.ITuyaCmccLoginApi
import com.tuya.smart.login.skt.api.ITuyaLoginApi
import com.tuya.smart.login.skt.api.ITuyaPasswordApi
import com.tuya.smart.login.skt.api.ITuyaQRCodeLoginApi
import com.tuya.smart.login.skt.api.ITuyaRegisterApi
import com.tuya.smart.login.skt.api.ITuyaUrlApi

interface ITuyaLoginApiGroup {

    /**
     * Every getter is nullable, so callers must handle an implementation that does not provide a
     * given API.
     */
    val authCodeApi: ITuyaAuthCodeApi?

    val bindApi: ITuyaBindApi?

    val cmccLoginApi: ITuyaCmccLoginApi?

    val anonymousApi: ITuyaAnonymousApi?

    val passwordApi: ITuyaPasswordApi?

    val urlApi: ITuyaUrlApi?

    val qrCodeLoginApi: ITuyaQRCodeLoginApi?

    val loginApi: ITuyaLoginApi?

    val agreementApi: ITuyaAgreementApi?

    val registerApi: ITuyaRegisterApi?
}
