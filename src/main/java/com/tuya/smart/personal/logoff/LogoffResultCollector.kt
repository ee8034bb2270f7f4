package com.tuya.smart.personal.logoff

import com.tuya.safety.compliance.base.bean.TuyaResult
import kotlinx.coroutines.flow.FlowCollector

class LogoffResultCollector(private val activity: VerifyCodeInputActivity) :
    FlowCollector<TuyaResult<Boolean>?> {

    override suspend fun emit(value: TuyaResult<Boolean>?) {
        activity.hideLoadingDialog()
        // The value is never inspected, so even null or failure disables getting a code.
        VerifyCodeInputActivity.disableGetValidateCodeOf(activity)
    }

}
