/*
 * Ends a URL request: hides the loading dialog, then opens the URL of a successful result through
 * the activity's view model.
 */
package com.tuya.smart.personal.logoff

import com.tuya.safety.compliance.base.bean.TuyaResult
import kotlinx.coroutines.flow.FlowCollector

class UrlResultCollector(private val activity: VerifyCodeInputActivity) :
    FlowCollector<TuyaResult<String?>?> {
    override suspend fun emit(value: TuyaResult<String?>?) {
        // Hidden before the check, so failures and null results also clear the dialog.
        activity.hideLoadingDialog()
        when (value) {
            is TuyaResult.Success -> {
                val url = value.data
                // A success carrying null opens nothing.
                if (url != null) {
                    VerifyCodeInputActivity.getViewModelOf(activity).gotoUrl(activity, url)
                }
            }
            else -> {
            }
        }
    }
}
