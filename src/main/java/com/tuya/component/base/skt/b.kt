package com.tuya.component.base.skt

/**
 * The outcome of a [Callback] call as a value: c() tells success, d() is the value, a() the
 * failure. Made by b.a.a(failure) and b.a.b(value).
 */
class b<T> private constructor(private val value: T?, private val failure: Failure?) {

    fun c(): Boolean = failure == null

    fun d(): T? = value

    fun a(): Failure? = failure

    companion object a {
        fun <T> a(failure: Failure): b<T> = b(null, failure)

        fun <T> b(value: T): b<T> = b(value, null)
    }
}
