package com.tuya.retrofitx.core

import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap

/**
 * Makes an implementation of a service interface: each of its methods is served by the
 * [MethodService] that [createMethodService] builds for it once.
 */
abstract class ServiceProxyFactory {
    private val services = ConcurrentHashMap<Method, MethodService<*>>()

    protected abstract fun createMethodService(method: Method): MethodService<*>

    @Suppress("UNCHECKED_CAST")
    fun <T> create(service: Class<T>): T {
        return Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { proxy, method, args ->
            if (method.declaringClass == Any::class.java) {
                method.invoke(this, *(args ?: emptyArray()))
            } else {
                services.getOrPut(method) { createMethodService(method) }.invoke(args ?: emptyArray())
            }
        } as T
    }
}
