package com.tuya.property.take.care.data.bean.alarmtask

/**
 *  设置联系人
 */
data class TakeCareTaskContactBean(
    val id:String,
    val contactName:String,
    val contactMobile:String
)
