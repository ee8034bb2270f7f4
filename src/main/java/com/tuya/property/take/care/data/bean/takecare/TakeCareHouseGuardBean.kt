/*
 * Holds seven nullable strings; being a data class, it gets value-based equality, hashing and
 * copy().
 */
package com.tuya.property.take.care.data.bean.takecare

data class TakeCareHouseGuardBean (
    val id: String?,
    val roomUserId: String?,
    val guardObjectName: String?,
    val roomUserTypeName: String?,
    val roomUserType: String?,
    val headPic: String?,
    val mobile: String?,
)
