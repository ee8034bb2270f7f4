package com.tuya.smart.personal.logoff

import com.tuya.safety.compliance.base.bean.TuyaResult
import kotlinx.coroutines.flow.FlowCollector

class LogoffResultCollector(private val activity: VerifyCodeInputActivity) :
    FlowCollector<TuyaResult<Boolean>?> {

    override suspend fun emit(value: TuyaResult<Boolean>?) {
        activity.hideLoadingDialog()
        // Only a sent code starts the countdown; a failure shows its reason and leaves the resend open.
        when (value) {
            is TuyaResult.Success -> VerifyCodeInputActivity.disableGetValidateCodeOf(activity)
            is TuyaResult.Failure -> activity.onVerifyError(value.errorMsg)
            null -> {}
        }
    }

}
