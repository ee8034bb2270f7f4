/*
 * Invoking this wrapper from a coroutine only shows the activity's loading dialog.
 */
package com.tuya.safety.compliance.activity

@JvmInline
internal value class VerifyCodeInputActivityVerifyCode(private val activity: VerifyCodeInputActivity) {

    // 显示加载框
    suspend operator fun invoke() = activity.showLoadingDialog()
}
