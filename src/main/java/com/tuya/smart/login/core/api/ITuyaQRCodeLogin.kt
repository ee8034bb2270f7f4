package com.tuya.smart.login.core.api

import com.tuya.smart.login.skt.api.ITuyaQRCodeLoginApi

/**
 * QR-code sign-in for the screens: the QR-code API of the sign-in service.
 */
interface ITuyaQRCodeLogin : ITuyaQRCodeLoginApi
