package com.tuya.business.api

/** The cloud API (name and version) that a method of an API interface calls. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiMethod(val name: String, val version: String = "1.0")
