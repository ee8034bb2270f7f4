package com.tuya.property.take.care.data.bean.alarmtask

/**
 * 告警列表对象
 */
data class TakeCareAlarmTaskBean(
    val id: String,
    val roomId: String,
    val roomAddress: String,
    val detailAddress: String,
    val eventType: String,
    val deviceName: String,
    val deviceType: String,
    val deviceImageUrl: String,
    val eventState: String,
    val eventTime: Long,
    val handleState: Int,
)
