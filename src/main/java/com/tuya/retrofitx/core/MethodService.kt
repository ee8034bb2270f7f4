package com.tuya.retrofitx.core

/**
 * Serves one method of a service interface: called with the method's arguments.
 */
abstract class MethodService<T> {
    abstract fun invoke(args: Array<Any?>): T
}
