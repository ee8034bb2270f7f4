/*
 * Handles values emitted by a flow on behalf of the verification-code activity. Each value is cast
 * to a TuyaResult, the loading dialog is hidden, and a Success whose data is a non-null String
 * makes the activity's view model go to that URL. It closes the dialog that showLoadingDialog
 * opens on the same activity; results other than Success only close the dialog.
 */
package com.tuya.safety.compliance.activity

import com.tuya.safety.compliance.base.bean.TuyaResult
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Tracer

class TuyaResultCollector(private val activity: VerifyCodeInputActivity) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        // The cast runs before the dialog is hidden: a non-null value that is not a TuyaResult
        // throws ClassCastException and leaves the dialog open, while null passes the cast and
        // only hides the dialog.
        val result = value as TuyaResult<*>?
        activity.hideLoadingDialog()
        if (result != null) {
            if (result is TuyaResult.Success<*>) {
                // Data is cast to a nullable String, so null data is skipped, while non-string
                // data throws here after the dialog is already hidden.
                val authUrl = result.data as String?
                if (authUrl != null) {
                    // The activity and the string go to the view model unchanged; the string's
                    // content is not checked before this call.
                    activity.verifyCodeInputViewModel.gotoUrl(activity, authUrl)
                }
            }
        }
    }
}
