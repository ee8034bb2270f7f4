package com.tuya.property.take.care.domain.bean.alarmtask

/**
 * 关怀任务处理记录
 */
data class TakeCareTaskHandleRecord(
    val id: String,                  // 当前记录的日志id
    val eventId: String,           // 事件信息id
    val handler: String,           // 处理人 id
    val handlerName: String,       // 处理人姓名
    val handlerMobile: String,     // 处理人手机号
    val misreport: Boolean,          // true：误报，false：正常上报
    val handleTime: Long,          // 处理时间	Long	不可空	任务的处理时间
    val handleResult: String,      // 处理结果
    val handleResultImageUrlList: List<String>?    // 处理图片列表 URL
)
