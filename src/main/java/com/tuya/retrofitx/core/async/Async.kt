package com.tuya.retrofitx.core.async

/**
 * A call that answers later: [enqueue] starts it and reports its value or its failure once.
 */
interface Async<T> {
    interface Callback<T> {
        fun onSuccess(value: T)

        fun onFailure(error: Throwable)
    }

    fun enqueue(callback: Callback<T>)
}
