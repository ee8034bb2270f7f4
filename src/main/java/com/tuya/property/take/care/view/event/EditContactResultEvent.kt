package com.tuya.property.take.care.view.event

/**
 * Subscriber of [ContactEditEvent] on the SDK event bus.
 */
interface EditContactResultEvent {
    fun onEvent(module: ContactEditEvent)
}
