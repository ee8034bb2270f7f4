/*
 * Marks a function parameter with a string name held in value.
 */
package com.tuya.business.api

import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Target

@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class NamedParam(val value: String)
