/*
 * Registers this wrapper on the SDK event bus for one of two spans, chosen by longLifecycle. When
 * true, the span runs from create to destroy. When false, which is the default, it runs from each
 * resume to the next pause.
 */
package com.tuya.smart.homepage.simple

import androidx.lifecycle.LifecycleOwner
import com.tuya.smart.hometab.lifecycle.SimpleLifecycleWrapper
import com.tuya.smart.sdk.TuyaSdk

/**
 * @param: longLifecycle - 是否注册EventBus的时间
 */
open class SimpleEventBusWrapper @JvmOverloads constructor(private val longLifecycle: Boolean = false) : SimpleLifecycleWrapper() {
    override fun onCreate(owner: LifecycleOwner) {
        if (longLifecycle) {
            TuyaSdk.getEventBus().register(this)
        }
    }

    /**
     * Runs on every resume, so a short-lived wrapper re-registers after each pause.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (longLifecycle.not()) {
            TuyaSdk.getEventBus().register(this)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        if (longLifecycle.not()) {
            TuyaSdk.getEventBus().unregister(this)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (longLifecycle) {
            TuyaSdk.getEventBus().unregister(this)
        }
    }
}
