/*
 * One contact of a take-care house, as returned by getHouseContacts. All three fields are
 * non-null.
 */
package com.tuya.property.take.care.domain.bean.takecare

data class TakeCareHouseContact(
    val id: String,
    val contactName: String,
    val contactMobile: String
)
