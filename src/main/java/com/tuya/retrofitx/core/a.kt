package com.tuya.retrofitx.core

import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * Makes an object of an API interface whose methods run the [MethodService] that [d] gives for each method
 * (made once per method).
 */
abstract class a {
    private val services = HashMap<Method, MethodService<*>>()

    abstract fun d(method: Method): MethodService<*>

    fun <T> of(service: Class<T>): T {
        val proxy = Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { self, method, args ->
            if (method.declaringClass == Any::class.java) {
                when (method.name) {
                    "equals" -> self === args?.get(0)
                    "hashCode" -> System.identityHashCode(self)
                    else -> service.name + "@" + Integer.toHexString(System.identityHashCode(self))
                }
            } else {
                val methodService = synchronized(services) { services.getOrPut(method) { d(method) } }
                methodService.invoke(args ?: emptyArray())
            }
        }
        return service.cast(proxy)
    }
}
