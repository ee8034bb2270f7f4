package com.tuya.smart.login.core.api

import com.tuya.smart.login.skt.api.ITuyaLoginApi

/**
 * Sign-in for the screens: the account API of the sign-in service.
 */
interface ITuyaLogin : ITuyaLoginApi
