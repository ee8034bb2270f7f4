/*
 * Shows the activity's loading dialog when invoked; UrlResultCollector, which takes the same
 * string results, hides it on emit.
 */
package com.tuya.smart.personal.logoff

import com.tuya.safety.compliance.base.bean.TuyaResult
import kotlinx.coroutines.flow.FlowCollector

internal class ShowLoadingFlowLambda(private val activity: VerifyCodeInputActivity) {
    suspend operator fun invoke(collector: FlowCollector<TuyaResult<String?>>) {
        activity.showLoadingDialog()
    }
}
