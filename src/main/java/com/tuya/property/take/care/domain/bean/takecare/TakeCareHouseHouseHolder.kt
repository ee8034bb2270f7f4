/*
 * Holds one room user's nullable profile fields and a mutable selection flag.
 */
package com.tuya.property.take.care.domain.bean.takecare

data class TakeCareHouseHouseHolder(
    val roomUserId: String?,
    val name: String?,
    val mobile: String?,
    val roomUserType: String?,
    val roomUserTypeName: String?,
    val headPic: String?,
    var isSelect: Boolean
) {
}
