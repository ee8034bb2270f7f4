package mvvm.capability.toast

import mvvm.capability.CapabilityProvider

/** Toasts from a view model, through the registered [ToastConfiguration.ToastHandler]. */
class ToastCapability : CapabilityProvider<ToastConfiguration>() {

    fun show(toastData: ToastData) {
        getHostOrNull()?.findContext()?.let { requireConfiguration().handler.show(it, toastData) }
    }
}
