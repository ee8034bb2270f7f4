package com.tuya.retrofitx.core.async

/** A call whose answer comes later, to the callback given to [enqueue]. */
interface Async<T> {
    fun enqueue(callback: Callback<T>)

    interface Callback<T> {
        fun onSuccess(value: T)

        fun onFailure(error: Throwable)
    }
}
