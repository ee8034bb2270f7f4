/*
 * Kept data bean: house total, count with alarm events, and rule page URL.
 */
package com.tuya.property.take.care.data.bean.takecare

import androidx.annotation.Keep

@Keep
data class TakeCareHouseNumBean(
    val totalNum: Int,
    val hasAlarmEventNum: Int,
    val noticeRuleHtmlUrl: String?
)
