/*
 * Hands out the activity's view model store, read on each call rather than captured at
 * construction.
 */
package com.tuya.smart.personal.logoff

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
