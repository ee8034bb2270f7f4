/*
 * Carries the handler that shows toasts; merging with another ToastConfiguration replaces the
 * handler with the incoming one, while any other configuration type returns this unchanged.
 */
package mvvm.capability.toast

import android.content.Context
import mvvm.capability.CapabilityConfiguration

class ToastConfiguration(val handler: ToastHandler): CapabilityConfiguration {

    override fun merge(conf: CapabilityConfiguration): CapabilityConfiguration {
        if(conf !is ToastConfiguration) return this

        return ToastConfiguration(conf.handler)
    }


    interface ToastHandler {
        fun show(context: Context, toastData: ToastData)
    }

}
