package com.tuya.smart.homepage.trigger.api

import com.tuya.smart.api.service.ApiServiceBase
import unnamed.DefaultLifecycleListener

/** The home page's trigger service: a registered trigger follows the home page's lifecycle. */
abstract class AbsHomepageTriggerService : ApiServiceBase() {
    abstract fun registerTrigger(trigger: DefaultLifecycleListener)
}
