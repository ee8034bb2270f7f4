package com.tuya.smart.login.core.api

import com.tuya.smart.login.skt.api.ITuyaAuthCodeApi

/**
 * Verification codes for the screens: the auth-code API of the sign-in service.
 */
interface ITuyaAuthCode : ITuyaAuthCodeApi
