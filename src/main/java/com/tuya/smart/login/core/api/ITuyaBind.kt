package com.tuya.smart.login.core.api

import com.tuya.smart.login.skt.api.ITuyaBindApi

/**
 * Binding a phone or e-mail for the screens: the bind API of the sign-in service.
 */
interface ITuyaBind : ITuyaBindApi
