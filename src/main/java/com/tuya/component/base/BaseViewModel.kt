package com.tuya.component.base

import androidx.lifecycle.ViewModel
import mvvm.capability.CapabilityAware
import mvvm.capability.CapabilityProvider
import mvvm.capability.CapabilityViewModel

/**
 * A view model that reaches the capabilities of its page once the page has installed them
 * (CapabilityManager.install).
 */
open class BaseViewModel : ViewModel(), CapabilityAware {
    private var capabilityHostViewModel: CapabilityViewModel? = null

    override fun setCapabilities(capabilities: List<CapabilityProvider<*>>?) {
    }

    override fun setCapabilityHostViewModel(capabilityHostViewModel: CapabilityViewModel?) {
        this.capabilityHostViewModel = capabilityHostViewModel
    }

    override fun getCapabilityHostViewModel(): CapabilityViewModel? = capabilityHostViewModel
}
