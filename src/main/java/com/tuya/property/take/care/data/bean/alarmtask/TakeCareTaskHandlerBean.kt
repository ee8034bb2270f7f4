/*
 * Immutable value holder pairing an id and optional tuyaUid with handlerName and handlerMobile.
 */
package com.tuya.property.take.care.data.bean.alarmtask

/**
 * Only tuyaUid may be null; equality compares all four fields.
 */
data class TakeCareTaskHandlerBean(
    val id: String,
    val tuyaUid: String?,
    val handlerName: String,
    val handlerMobile: String
)
