package com.tuya.property.take.care.view.event

/**
 * Posted on the SDK event bus when an emergency contact was saved or deleted.
 */
class ContactEditEvent
