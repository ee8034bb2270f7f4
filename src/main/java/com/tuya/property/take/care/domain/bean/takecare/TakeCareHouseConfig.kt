package com.tuya.property.take.care.domain.bean.takecare

import androidx.annotation.Keep

/**
 * 守护设置
 * @property guardObjectNum Long 看护对象个数
 * @property contactNum Long
 */
@Keep
data class TakeCareHouseConfig(
    val guardObjectNum: Long,
    val contactNum: Long,
)
