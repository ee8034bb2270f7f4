package com.tuya.component.base.skt

/** The answer of an asynchronous call: its value or a [Failure]. */
interface Callback<T> {
    fun onSuccess(value: T)

    fun onFailure(failure: Failure)
}
