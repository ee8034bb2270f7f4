package com.tuya.safety.compliance.base.api

/**
 * Answer of a compliance request that succeeds with a flag.
 */
interface IBoolResultCallback {
    fun onSuccess(result: Boolean)

    fun onError(code: String?, error: String?)
}
