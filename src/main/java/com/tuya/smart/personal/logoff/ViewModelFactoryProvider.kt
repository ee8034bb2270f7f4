/*
 * Hands out the activity's default view model factory, read each time the function is called
 * rather than at construction.
 */
package com.tuya.smart.personal.logoff

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
