package com.tuya.business.api

import unnamed.getSuspendResultType
import unnamed.isSuspendFunction
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * What a service method calls: API name and version, the cloud names of its parameters (from
 * [NamedParam]) and the type of its answer (a suspend method's result, or T of an Async<T>).
 */
class ApiSpec private constructor(
    val name: String,
    val version: String,
    val paramNames: List<String?>,
    val resultType: Type
) {
    companion object {
        fun from(method: Method): ApiSpec {
            val api = requireNotNull(method.getAnnotation(ApiMethod::class.java)) { "No @ApiMethod on $method" }
            val names = method.parameterAnnotations.map { annotations ->
                annotations.filterIsInstance<NamedParam>().firstOrNull()?.value
            }
            val type = if (method.isSuspendFunction()) {
                method.getSuspendResultType()
            } else {
                (method.genericReturnType as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java
            }
            return ApiSpec(api.name, api.version, names, type)
        }
    }
}
