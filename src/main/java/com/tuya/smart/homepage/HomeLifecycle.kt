package com.tuya.smart.homepage

import androidx.lifecycle.LifecycleOwner

/**
 * The home screen's lifecycle: release is called when the main activity goes (owner null). No
 * part of the home page holds state across it here.
 */
object HomeLifecycle {
    fun release(owner: LifecycleOwner?) {
    }
}
