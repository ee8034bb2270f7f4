/*
 * Immutable record of one resident's details; every field is nullable, so callers must handle
 * missing values.
 */
package com.tuya.property.take.care.data.bean.takecare

data class TakeCareHouseHolderBean(
    val roomUserId: String?,
    val name: String?,// 住户姓名
    val mobile: String?,// 电话号码
    val roomUserType: String?,// 身份
    val roomUserTypeName: String?,// 身份名称
    val headPic: String?,// 头像图片地址
)
