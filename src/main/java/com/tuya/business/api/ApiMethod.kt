package com.tuya.business.api

/**
 * The cloud API that a method of an API interface calls, by name and version.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiMethod(val name: String, val version: String = "1.0")
