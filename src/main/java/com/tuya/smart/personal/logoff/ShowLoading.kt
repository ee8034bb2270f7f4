package com.tuya.smart.personal.logoff

import com.tuya.safety.compliance.base.bean.TuyaResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

/** The loading dialog shows while the request of the flow runs. */
internal fun Flow<TuyaResult<Boolean>>.showLoading(activity: VerifyCodeInputActivity): Flow<TuyaResult<Boolean>> =
    onStart { ShowLoadingOnceLambda(activity)(this) }

@JvmName("showLoadingUrl")
internal fun Flow<TuyaResult<String?>>.showLoading(activity: VerifyCodeInputActivity): Flow<TuyaResult<String?>> =
    onStart { ShowLoadingFlowLambda(activity)(this) }
