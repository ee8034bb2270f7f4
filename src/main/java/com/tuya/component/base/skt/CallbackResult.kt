package com.tuya.component.base.skt

/**
 * The outcome of a [Callback] call as a value: isSuccess() tells success, value() is the value,
 * failure() the failure. Made by CallbackResult.failure(failure) and CallbackResult.success(value).
 */
class CallbackResult<T> private constructor(private val value: T?, private val failure: Failure?) {

    fun isSuccess(): Boolean = failure == null

    fun value(): T? = value

    fun failure(): Failure? = failure

    companion object {
        fun <T> failure(failure: Failure): CallbackResult<T> = CallbackResult(null, failure)

        fun <T> success(value: T): CallbackResult<T> = CallbackResult(value, null)
    }
}
