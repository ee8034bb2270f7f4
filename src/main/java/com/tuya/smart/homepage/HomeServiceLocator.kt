package com.tuya.smart.homepage

import com.tuya.smart.api.MicroContext
import kotlin.reflect.KClass

/** Finds a service of the home page by its abstract class; null when none is registered. */
object HomeServiceLocator {
    fun <T : Any> getService(service: KClass<T>): T? = MicroContext.findService<T>(service.java.name)
}
