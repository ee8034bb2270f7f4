/*
 * Ties a logic block's membership on the SDK event bus to its lifecycle. It registers itself when
 * created, and unregisters when destroyed before the base teardown runs.
 */
package com.tuya.smart.homepage.block

import androidx.lifecycle.LifecycleOwner
import com.tuya.smart.homepage.api.ApiLogger
import com.tuya.smart.homepage.api.BaseLogicBlock
import com.tuya.smart.sdk.TuyaSdk

abstract class BaseEventBusLogicBlock : BaseLogicBlock() {
    override fun onCreate(owner: LifecycleOwner) {
        ApiLogger.log(javaClass.name, "register")
        TuyaSdk.getEventBus().register(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        TuyaSdk.getEventBus().unregister(this)
        super.onDestroy(owner)
    }
}
