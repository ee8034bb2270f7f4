package com.tuya.safety.compliance.base.api

import com.tuya.safety.compliance.base.bean.ProfileBean

/**
 * Answer of the request for the data collected about the user.
 */
interface IProfileResultCallback {
    fun onSuccess(profileInfo: ProfileBean?)

    fun onError(code: String?, error: String?)
}
