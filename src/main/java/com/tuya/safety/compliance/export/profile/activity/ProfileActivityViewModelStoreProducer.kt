/*
 * Exposes the activity's ViewModelStore through a zero-argument function, reading it on each
 * invocation rather than at construction.
 */
package com.tuya.safety.compliance.export.profile.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ProfileActivityViewModelStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore;
    }
}
