/*
 * Holds one take-care house device's details, room and label parameters as an immutable value.
 */
package com.tuya.property.take.care.domain.bean.takecare

import androidx.annotation.Keep

@Keep
data class TakeCareHouseDeviceDetail(
    val id:String?,
    val deviceId:String?,
    val deviceImageUrl:String?,
    val deviceTypeName:String?,
    val deviceName:String?,
    val deviceType:String?,
    val onlineStatus : Int?,
    val roomId:String?,
    val roomAddress:String?,
    val detailAddress:String?,
    val gmtCreate:Long?,
    val labelValueList:ArrayList<TakeCareHouseDeviceParams>?,
    val guardObjectName:String?,
    val fenceNum:String?,
    val showAllJumpLabel:Boolean?,
    val roomUserId:String?,
)
