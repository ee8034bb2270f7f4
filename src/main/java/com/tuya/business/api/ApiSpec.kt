package com.tuya.business.api

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import unnamed.isSuspendFunction

/**
 * What an API method calls: the API name and version ([ApiMethod]), the post name of each argument
 * ([NamedParam]; null for one without) and the type of the answer (of a suspend method, the continuation's).
 */
class ApiSpec(val name: String, val version: String, val paramNames: List<String?>, val resultType: Type) {
    companion object {
        fun from(method: Method): ApiSpec {
            val api = method.getAnnotation(ApiMethod::class.java)
                ?: throw IllegalArgumentException("$method has no @ApiMethod")
            val names = method.parameterAnnotations.map { annotations ->
                annotations.filterIsInstance<NamedParam>().firstOrNull()?.value
            }
            val resultType = if (method.isSuspendFunction) {
                val continuation = method.genericParameterTypes.last() as ParameterizedType
                val argument = continuation.actualTypeArguments[0]
                if (argument is WildcardType) argument.lowerBounds[0] else argument
            } else {
                (method.genericReturnType as ParameterizedType).actualTypeArguments[0]
            }
            return ApiSpec(api.name, api.version, names, resultType)
        }
    }
}
