/*
 * Holds one guard-object entry for a house, with every field nullable except the mutable isSelect
 * flag.
 */
package com.tuya.property.take.care.domain.bean.takecare

/**
 * As a data class, equals and hashCode include isSelect, so toggling it changes equality and hash
 * lookups.
 */
data class TakeCareHouseGuardObject(val id: String?,
                                    val roomUserId: String?,
                                    val guardObjectName: String?,
                                    val roomUserTypeName: String?,
                                    val roomUserType: String?,
                                    val headPic: String?,
                                    val mobile: String?,
                                    var isSelect: Boolean)
