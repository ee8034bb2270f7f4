package com.tuya.retrofitx.core.async

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Suspends a coroutine on an [Async]: the continuation resumes with its value or its failure.
 */
object CoroutineBridge {
    @JvmStatic
    fun <T> await(async: Async<T>, continuation: Continuation<T>): Any? {
        async.enqueue(object : Async.Callback<T> {
            override fun onSuccess(value: T) {
                continuation.resume(value)
            }

            override fun onFailure(error: Throwable) {
                continuation.resumeWithException(error)
            }
        })
        return COROUTINE_SUSPENDED
    }
}
