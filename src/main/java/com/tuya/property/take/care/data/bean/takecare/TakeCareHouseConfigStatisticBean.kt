/*
 * Immutable data class holding two Long counts: guardObjectNum and contactNum.
 */
package com.tuya.property.take.care.data.bean.takecare

data class TakeCareHouseConfigStatisticBean(
    val guardObjectNum: Long,
    val contactNum: Long
)
