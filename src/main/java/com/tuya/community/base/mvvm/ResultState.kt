package com.tuya.community.base.mvvm

/**
 * Outcome of a use case or request: its data on success, its message on failure.
 */
sealed class ResultState<T> {
    class Success<T>(val value: T) : ResultState<T>()

    class Error<T>(val errorMessage: String?) : ResultState<T>()

    class Failure<T>(val errorMessage: String?) : ResultState<T>()

    class Loading<T> : ResultState<T>()

    /** The data of a success, else null. */
    val data: T?
        get() = (this as? Success<T>)?.value

    /** The message of an error or failure, else null. */
    val message: String?
        get() = when (this) {
            is Error -> errorMessage
            is Failure -> errorMessage
            else -> null
        }

    val error: String?
        get() = message

    val isSuccess: Boolean
        get() = this is Success

    fun data(): T? = data

    fun error(): String? = message
}
