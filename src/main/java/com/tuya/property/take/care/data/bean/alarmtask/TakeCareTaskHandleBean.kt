/*
 * Cloud bean for an alarm task's handle record. TakeCareDataSource copies it into a
 * TakeCareTaskHandleRecord.
 */
package com.tuya.property.take.care.data.bean.alarmtask

data class TakeCareTaskHandleBean(
    val id: String,
    val eventId: String,
    val handler: String,
    val handlerName: String,
    val handlerMobile: String,
    val misreport: Boolean,
    val handleTime: Long,
    val handleResult: String?,
    val handleResultImageUrlList: List<String>?
)
