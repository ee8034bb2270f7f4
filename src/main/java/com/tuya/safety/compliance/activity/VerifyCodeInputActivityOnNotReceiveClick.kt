/*
 * Invoking the wrapper calls getCodeUrl(checkIsPhone()) and shows the loading dialog when that
 * flow starts. Each emitted result goes to a TuyaResultCollector built on the activity.
 */
package com.tuya.safety.compliance.activity

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

@JvmInline
internal value class VerifyCodeInputActivityOnNotReceiveClick(private val activity: VerifyCodeInputActivity) {

    suspend operator fun invoke() = activity.onNotReceiveClickInner(activity)
}

/**
 * 未接收到验证码, 请求获取验证码的链接
 */
private suspend fun VerifyCodeInputActivity.onNotReceiveClickInner(activity: VerifyCodeInputActivity) {
    verifyCodeInputViewModel.getCodeUrl(checkIsPhone())
        .onStart { activity.showLoadingDialog() }
        .collect(TuyaResultCollector(activity))
}
