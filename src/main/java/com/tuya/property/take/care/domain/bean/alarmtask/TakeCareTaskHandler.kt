/*
 * Immutable record of a handler's id, name and mobile number, with value-based equality from the
 * data class.
 */
package com.tuya.property.take.care.domain.bean.alarmtask

data class TakeCareTaskHandler(
    val id: String,
    val handlerName: String,
    val handlerMobile: String,
)
