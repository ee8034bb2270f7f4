package com.tuya.smart.login.core.api

import com.tuya.smart.login.skt.api.ITuyaPasswordApi

/**
 * Password related functions
 */
interface ITuyaPassword : ITuyaPasswordApi {

    /**
     * Returns only a Boolean, while validatePassword below pairs validity with a message.
     */
    fun checkGotoPasswordSetting(): Boolean
    /**
     * Verify that the password format is correct
     * @param password Password
     * @return Pair(Whether valid, Message)
     */
    fun validatePassword(password: String?): Pair<Boolean, String?>
}
