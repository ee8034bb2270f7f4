/*
 * Supplies the wrapped activity's ViewModelStore each time it is invoked, as a Function0 that fits
 * wherever a store-producing lambda is expected.
 */
package com.tuya.smart.community.bluetooth.opendoor.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import unnamed.Tracer

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        // Read at call time rather than captured at construction, so invoking this before the
        // activity is attached to its Application throws.
        return activity.viewModelStore
    }
}
