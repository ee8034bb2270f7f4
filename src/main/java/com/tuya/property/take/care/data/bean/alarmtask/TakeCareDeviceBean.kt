/*
 * Holds one device's identity, type, online status and room location as immutable values.
 */
package com.tuya.property.take.care.data.bean.alarmtask

/**
 * Every field is non-null and has no default, so callers must supply all eight.
 */
data class TakeCareDeviceBean(
    val deviceId: String,
    val deviceName: String,
    val deviceType: String,
    val deviceTypeName: String,
    val onlineStatus: Int,
    val roomId: String,
    val roomAddress: String,
    val detailAddress: String
)
