package com.tuya.retrofitx.core

/** What one method of an API interface made by [a.of] does when it is called. */
abstract class MethodService<T> {
    abstract fun invoke(args: Array<Any?>): T
}
