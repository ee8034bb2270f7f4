/*
 * Adapts a boolean callback to a suspended caller. Success resumes with TuyaResult.Success holding
 * the flag. An error also resumes normally, with TuyaResult.Failure holding the code and message,
 * so no exception reaches the coroutine.
 */
package com.tuya.safety.compliance.base

import com.tuya.safety.compliance.base.api.IBoolResultCallback
import com.tuya.safety.compliance.base.bean.TuyaResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Turns a flag answer into the result a suspended request resumes with.
 */
object CoroutineResponseParser {

    fun parse(continuation: Continuation<TuyaResult<Boolean>>): IBoolResultCallback {
        // A continuation may be resumed only once, so the returned callback must fire at most one
        // time.
        return object : IBoolResultCallback {
            override fun onSuccess(result: Boolean) {
                continuation.resume(TuyaResult.Success(result))
            }

            override fun onError(code: String?, error: String?) {
                continuation.resume(TuyaResult.Failure(code, error))
            }
        }
    }
}
