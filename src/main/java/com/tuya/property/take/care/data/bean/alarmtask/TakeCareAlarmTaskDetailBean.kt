/*
 * Holds one alarm task's details as an immutable data class: event time and state, handling state,
 * optional handler and contact lists, device and handle records, and room, guarded-object and
 * fence location fields.
 */
package com.tuya.property.take.care.data.bean.alarmtask

import com.tuya.property.take.care.data.bean.takecare.TakeCareHouseDeviceDetailBean

/**
 * The state codes are plain Ints that nothing here checks, and every nullable list or nested bean
 * may be absent, so callers must handle null.
 */
data class TakeCareAlarmTaskDetailBean(
    val id : String,
    val eventTime : Long,
    /**
     * 事件状态 1、设备上报未处理；2、设备上报已处理；3、告警未处理；4、告警误报；5、告警已处理
     */
    val eventState : Int,
    val eventType : String,
    /**
     * 居家关爱 TakeCareTaskHandleState
     * 0、待处理；1、已处理
     * 位置记录 TakeCareLocationTaskHandleState
     * 0、待处理；1、联系监护对象；2、监护对象无消息；3、已通知家属；4、已通知救援
     */
    val handleState : Int,
    val handlerList : List<TakeCareTaskHandlerBean>?,
    val contactList : List<TakeCareTaskContactBean>?,
    val deviceInfo: TakeCareHouseDeviceDetailBean?,
    val eventTask : TakeCareTaskHandleBean?,
    val roomId : String?,
    val roomAddress:String?,
    val guardObjectName:String?,
    val fenceName:String?,
    val ifShowLabel:Boolean
)
