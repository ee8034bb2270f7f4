/*
 * Holds one contact's id, name and mobile; equality compares all three fields.
 */
package com.tuya.property.take.care.domain.bean.alarmtask

data class TakeCareTaskContact(
    val id: String,
    val contactName: String,
    val contactMobile: String
)
