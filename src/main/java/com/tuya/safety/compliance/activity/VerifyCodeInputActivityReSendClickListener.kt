/*
 * Handles the resend button: it tracks the click, then requests a fresh email code if no countdown
 * is running, with the loading dialog shown while the flow runs. The result then either starts the
 * countdown or shows the error.
 */
package com.tuya.safety.compliance.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.safety.compliance.base.bean.TuyaResult
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 重新发送验证码
 */
@JvmInline
internal value class VerifyCodeInputActivityReSendClickListener(
    private val activity: VerifyCodeInputActivity,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        ViewTrackerAgent.onClick(view)
        activity.run {
            // 倒计时进行中时不允许重新发送
            if (index !in 1..59) {
                // This runs when index is 0 or 60, for example; at 30 the click does nothing.
                clearErrorMsg()
                // Phone accounts get no request from this listener.
                if (!checkIsPhone()) {
                    // A null account skips sending.
                    getAccount()?.let { email ->
                        lifecycleScope.launch {
                            verifyCodeInputViewModel.sendEmailCode(email)
                                .onStart { showLoadingDialog() }
                                .collect {
                                    // The dialog is hidden before branching, so it closes whatever
                                    // the outcome.
                                    hideLoadingDialog()
                                    // Only a sent code starts the countdown; a failure shows its
                                    // reason and leaves the resend open.
                                    if (it is TuyaResult.Success) disableGetValidateCode()
                                    if (it is TuyaResult.Failure) onVerifyError(it.errorMsg)
                                }
                        }
                    }
                }
            }
        }
    }
}
