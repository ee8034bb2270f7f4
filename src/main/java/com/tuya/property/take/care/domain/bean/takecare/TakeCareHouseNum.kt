package com.tuya.property.take.care.domain.bean.takecare

import androidx.annotation.Keep

/**
 * 房屋数量（含告警）
 * - totalNum：总房屋数
 * - hasAlarmEventNum：有告警事件的房屋数
 * - noticeRuleHtmlUrl：通知规则说明的H5地址链接
 */
@Keep
data class TakeCareHouseNum(
    val totalNum: Int,
    val hasAlarmEventNum: Int,
    val noticeRuleHtmlUrl: String?
)
