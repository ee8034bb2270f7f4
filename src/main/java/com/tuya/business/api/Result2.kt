package com.tuya.business.api

// holds either the success value or a Failure2 wrapping the error
class Result2<T>(private val value: Any) {
    /**
     * This is null for a success value.
     */
    val exception: Throwable?
        get() = if (value is Failure2) {
            value.exception
        } else null

    val isSuccess: Boolean
        get() = value !is Failure2

    /**
     * This is null on failure.
     */
    val orNull: T?
        get() = if (isSuccess) com.tuya.retrofitx.core.utils.Casts.uncheckedCast<T>(value) else null

    class Failure2(val exception: Throwable)

    companion object {

        fun <T> failure(exception: Throwable): Result2<T> {
            return Result2(Result2.Failure2(exception))
        }

        /**
         * Success values cannot be null, because the constructor takes Any.
         */
        fun <T : Any> success(value: T): Result2<T> {
            return Result2(value)
        }
    }
}
