package com.tuya.smart.personal.logoff

import com.tuya.safety.compliance.base.bean.TuyaResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * The answer to the entered code: a deleted account leaves the screen, a refused code shows why.
 */
class VerifyResultCollector(private val activity: VerifyCodeInputActivity) :
    FlowCollector<TuyaResult<Boolean>> {

    override suspend fun emit(value: TuyaResult<Boolean>) {
        activity.hideLoadingDialog()
        when (value) {
            is TuyaResult.Success -> activity.turnToConfirmPage()
            is TuyaResult.Failure -> activity.onVerifyError(value.errorMsg)
        }
    }
}
