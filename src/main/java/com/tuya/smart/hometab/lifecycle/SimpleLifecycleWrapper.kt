/*
 * Gives subclasses a lifecycle observer whose six callbacks each only call the
 * DefaultLifecycleObserver default, so a subclass can override just the events it needs.
 */
package com.tuya.smart.hometab.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Declared open so it can be extended; this class adds no behaviour of its own to any lifecycle
 * event.
 */
open class SimpleLifecycleWrapper : DefaultLifecycleObserver{
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
