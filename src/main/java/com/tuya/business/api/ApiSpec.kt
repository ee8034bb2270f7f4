package com.tuya.business.api

import unnamed.getSuspendResultType
import unnamed.getTypeArgumentUpperBound
import unnamed.isSuspendFunction
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * What a method of an API interface sends: the API name and version from @ApiMethod, the post
 * names of its parameters from @NamedParam, and the type its answer is read as.
 */
internal class ApiSpec(
    val name: String,
    val version: String,
    val paramNames: List<String?>,
    val resultType: Type
) {
    companion object {
        fun from(method: Method): ApiSpec {
            val api = requireNotNull(method.getAnnotation(ApiMethod::class.java)) { "$method has no @ApiMethod" }
            val names = method.parameterAnnotations.map { annotations ->
                annotations.filterIsInstance<NamedParam>().firstOrNull()?.value
            }
            val resultType = if (method.isSuspendFunction()) {
                method.getSuspendResultType()
            } else {
                method.genericReturnType.getTypeArgumentUpperBound()
            }
            return ApiSpec(api.name, api.version, names, resultType)
        }
    }
}
