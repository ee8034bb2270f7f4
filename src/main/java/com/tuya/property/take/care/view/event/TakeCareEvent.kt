package com.tuya.property.take.care.view.event

/**
 * Sent on [PropertyTakeCareEventManager] when an alarm task was handled: task lists reload.
 */
enum class TakeCareEvent {
    REFRESH_TAKE_CARE_LIST
}
