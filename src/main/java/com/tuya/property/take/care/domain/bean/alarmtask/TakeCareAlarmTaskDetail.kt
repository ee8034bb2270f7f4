/*
 * Domain form of one alarm task's detail, built from the cloud bean by TakeCareDataSource.
 */
package com.tuya.property.take.care.domain.bean.alarmtask

import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseDeviceDetail

/**
 * The two states are enums and never raw codes. Device info, the lists, the handle record and the
 * address fields may be null.
 */
data class TakeCareAlarmTaskDetail(
    val id: String,
    val eventType: String,
    val eventState: TakeCareAlarmTaskStatus,
    val eventTime: Long,
    val deviceInfo: TakeCareHouseDeviceDetail?,
    val handlerList: List<TakeCareTaskHandler>?,
    val contactList: List<TakeCareTaskContact>?,
    val handleState: TakeCareAlarmTaskHandleStatus,
    val handleRecord: TakeCareTaskHandleRecord?,
    val roomId: String?,
    val roomAddress: String?,
    val guardObjectName: String?,
    val fenceName: String?,
    val ifShowLabel: Boolean
)
