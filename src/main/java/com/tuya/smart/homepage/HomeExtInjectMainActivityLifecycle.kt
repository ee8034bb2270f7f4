/*
 * When the observed lifecycle owner is destroyed, this calls HomeLifecycle.release with null. It
 * overrides no other callbacks.
 */
package com.tuya.smart.homepage

import androidx.lifecycle.LifecycleOwner

import com.tuya.smart.hometab.lifecycle.SimpleLifecycleWrapper

class HomeExtInjectMainActivityLifecycle : SimpleLifecycleWrapper() {

    override fun onDestroy(owner: LifecycleOwner) {
        HomeLifecycle.release(null)
    }
}
