/*
 * Immutable device record: identity, type, online status, house, room and picture.
 */
package com.tuya.property.take.care.domain.bean.alarmtask

/**
 * Only houseName, roomName and devicePic can't be null; the rest can.
 */
data class TakeCareDeviceInfo(
    val deviceId: String?,
    val deviceName: String?,
    val deviceType: String?,
    val deviceTypeName: String?,
    val isOnline: Boolean?,
    val houseId: String?,
    val houseName: String,
    val roomName: String,
    val devicePic: String
)
