/*
 * Groups one alarm event's id, type, state, time, device, handlers, contacts and handling progress
 * into a single immutable value.
 */
package com.tuya.property.take.care.domain.bean.alarmtask

/**
 * Equality and copy() cover all nine fields; handlerList, contactList and handleRecord may be
 * null, so callers must check before use.
 */
data class TakeCareAlarmTask(
    val id: String,
    val eventType: String,
    val eventState: TakeCareAlarmTaskStatus,
    val eventTime: Long,
    val deviceInfo: TakeCareDeviceInfo,
    val handlerList: List<TakeCareTaskHandler>?,
    val contactList: List<TakeCareTaskContact>?,
    val handleState: TakeCareAlarmTaskHandleStatus,
    val handleRecord: TakeCareTaskHandleRecord?
)
