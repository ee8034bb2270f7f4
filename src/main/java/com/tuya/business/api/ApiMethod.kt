package com.tuya.business.api

/**
 * The cloud API a service method calls, and its version.
 */
@Target(AnnotationTarget.FUNCTION)
annotation class ApiMethod(val name: String, val version: String = "1.0")
