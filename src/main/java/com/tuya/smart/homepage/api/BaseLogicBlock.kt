/*
 * Base for logic blocks that observe a lifecycle and handle events. When the owner is destroyed,
 * the block logs, stops observing, and unregisters itself from the common logic service.
 */
package com.tuya.smart.homepage.api

import androidx.lifecycle.LifecycleOwner

import com.tuya.smart.api.MicroContext
import com.tuya.smart.hometab.lifecycle.SimpleLifecycleWrapper

abstract class BaseLogicBlock : SimpleLifecycleWrapper(), EventHandler {
    /**
     * lateinit: onDestroy skips handler removal if eventKey was never assigned before destruction.
     */
    private lateinit var eventKey: String

    override fun onDestroy(owner: LifecycleOwner) {
        Logger.log("BaseLogicBlock", "owner destroy, remove self:${javaClass.name}")
        // Removing the observer stops further lifecycle callbacks from this owner. If the service
        // lookup yields null, handler removal is skipped.
        owner.lifecycle.removeObserver(this)
        if (::eventKey.isInitialized) {
            (MicroContext.getService(AbsHomeCommonLogicService::class.java.name) as AbsHomeCommonLogicService?)?.removeEventHandler(eventKey, this)
        }
    }
}
