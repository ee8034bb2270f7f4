package com.tuya.retrofitx.core.async

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends a coroutine on an [Async]: the continuation resumes with its value or its failure.
 */
object CoroutineBridge {
    @JvmStatic
    fun <T> await(async: Async<T>, continuation: Continuation<T>): Any? {
        // suspendCoroutine resumes through the caller's dispatcher, and an answer given before
        // enqueue returns is returned at once instead of resuming.
        return suspend {
            suspendCoroutine<T> { suspended ->
                async.enqueue(object : Async.Callback<T> {
                    override fun onSuccess(value: T) {
                        suspended.resume(value)
                    }

                    override fun onFailure(error: Throwable) {
                        suspended.resumeWithException(error)
                    }
                })
            }
        }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
