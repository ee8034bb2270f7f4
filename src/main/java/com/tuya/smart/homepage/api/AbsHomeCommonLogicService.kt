/*
 * An abstract service contract for dispatching events by key with an optional Bundle, and for
 * unregistering an EventHandler under a key.
 */
package com.tuya.smart.homepage.api

import android.os.Bundle

import com.tuya.smart.api.service.ApiServiceBase

abstract class AbsHomeCommonLogicService : ApiServiceBase() {
    abstract fun dispatchEvent(eventKey: String, bundle: Bundle?)

    abstract fun removeEventHandler(key: String, eventHandler: EventHandler)
}
