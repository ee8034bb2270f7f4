/*
 * Supplies the activity's default ViewModel factory through a zero-argument function, so it is
 * read only when the function is invoked.
 */
package com.tuya.safety.compliance.export.profile.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import unnamed.Tracer

internal class ProfileActivityViewModelFactoryProducer(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // The factory is captured before the Tracer calls run, so the value returned below is
        // fixed here whatever those calls do.
        val factory = activity.defaultViewModelProviderFactory
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        return factory
    }
}
