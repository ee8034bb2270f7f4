/*
 * Carries a call outcome as a value: a success wraps any object that is not a Failure, and a
 * failure wraps a Throwable in Failure. The getters test for Failure to tell the two apart.
 */
package com.tuya.business.api

// holds either the success value or a Failure wrapping the error
class ApiResult<T>(private val value: Any) {
    /**
     * Null whenever the result is a success.
     */
    val exception: Throwable?
        get() = if (value is Failure) {
            value.exception
        } else null

    val isSuccess: Boolean
        get() = value !is Failure

    val orNull: T?
        get() = if (isSuccess) com.tuya.retrofitx.core.utils.Casts.uncheckedCast<T>(value) else null

    class Failure(val exception: Throwable)

    companion object {

        fun <T> failure(exception: Throwable): ApiResult<T> {
            return ApiResult(ApiResult.Failure(exception))
        }

        fun <T : Any> success(value: T): ApiResult<T> {
            return ApiResult(value)
        }
    }
}
