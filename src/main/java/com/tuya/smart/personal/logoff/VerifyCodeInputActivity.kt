/*
 * Runs the screen where the user types a verification code to log off an account. It shows where
 * the code went and runs a resend countdown that ticks on a background executor and posts text
 * updates to the UI thread. Once every digit is typed, it submits the code through the view model.
 * Resend taps, "not received" taps and code submission each launch a lifecycle-scoped flow that
 * shows loading and hands its results to a collector. The executor thread and the UI thread share
 * the countdown state: executor and countdownSeconds.
 */
package com.tuya.smart.personal.logoff

import android.content.Context
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.tuya.smart.personal.R
import com.tuya.smart.personal.logoff.view.VerifyCodeView
import com.tuya.smart.theme.TyTheme
import kotlinx.coroutines.launch
import unnamed.KeyboardUtils
import unnamed.VerifyCodeInputBinding
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

class VerifyCodeInputActivity : LogoffBaseActivity() {

    private lateinit var binding: VerifyCodeInputBinding
    private val viewModel: LogoffViewModel by viewModels()

    /**
     * Non-null only while a countdown runs. Null tells disableGetValidateCode it may start a new
     * one.
     */
    private var executor: ScheduledThreadPoolExecutor? = null
    /**
     * Holds the seconds left. The value 60 means idle and ready to count. The executor thread
     * decrements it, and onSendCodeClick reads it on the UI thread.
     */
    private var countdownSeconds = 60
    private val countdownTask = Runnable { onCountdownTick() }

    override fun getPageName(): String = this.javaClass.simpleName

    override fun createContentView(): View {
        binding = VerifyCodeInputBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initToolbar() {
        super.initToolbar()
        setDisplayHomeAsUpEnabled()
    }

    override fun initData() {
        // Starts the countdown as soon as the screen opens, so resending is blocked from the first
        // tick.
        disableGetValidateCode()
    }

    override fun initView() {
        initToolbar()
        binding.title.text = getRealTitle()
        binding.verificationCode.setPwdMode(false)
        binding.verificationCode.setInputCompleteListener(inputCompleteListener)
        binding.notReceive.setOnClickListener(::onNotReceiveTap)
    }

    override fun onDestroy() {
        super.onDestroy()
        executor?.shutdown()
    }

    private fun getAccount(): String? = intent.getStringExtra("paramsAccount")

    private fun getCountryCode(): String? = intent.getStringExtra("paramsCountryCode")

    private fun getRealTitle(): String = intent.getStringExtra("paramsTitle") ?: getString(R.string.ty_input_validate_code)

    private fun checkIsPhone(): Boolean = intent.getBooleanExtra("paramsIsPhone", false)

    var inputCompleteListener: VerifyCodeView.InputCompleteListener =
        object : VerifyCodeView.InputCompleteListener {
            override fun deleteContent() = clearErrorMsg()

            override fun inputComplete() {
                clearErrorMsg()
                with(binding.verificationCode) {
                    // Submits only when the typed length equals etNumber, the view's digit count.
                    if (inputContent.length == etNumber) verifyCode(inputContent)
                }
            }
        }

    private fun clearErrorMsg() {
        binding.errorMsg.text = null
    }

    private fun getSendInfoPre(): String {
        return if (checkIsPhone()) {
            getString(R.string.code_has_send_to_phone)
        } else {
            getString(R.string.code_has_send_to_email)
        }
    }

    private fun getSendInfoAccount(): String? {
        return if (checkIsPhone()) {
            // For example, country code "86" and account "123" give "86-123". A null or empty
            // country code falls back to the bare account.
            getCountryCode()?.takeIf { it.isNotEmpty() }?.let {
                "$it-${getAccount()}"
            } ?: getAccount()
        } else {
            getAccount()
        }
    }

    private fun disableGetValidateCode() {
        // This guard keeps two executors from ticking the same counter at once.
        if (executor == null) {
            executor = ScheduledThreadPoolExecutor(2)
            // With zero initial delay, the first tick runs at once and moves 60 to 59.
            executor?.scheduleAtFixedRate(countdownTask, 0, 1, TimeUnit.SECONDS)
        }
    }

    private fun onCountdownTick() {
        // After 60 ticks the counter reaches 0. The next tick stops the executor, clears the
        // reference so a later start can create a new one, and shows plain resend text.
        if (countdownSeconds > 0) {
            countdownSeconds--
            runOnUiThread { updateResendText() }
        } else {
            executor?.shutdownNow()
            executor = null
            runOnUiThread { resetResendText() }
        }
    }

    private fun updateResendText() {
        val preInfo = "${getSendInfoPre()} ${getSendInfoAccount()}  "
        val resendInfo = "${getString(R.string.login_getcode_resend)}(${countdownSeconds}s)"
        setInfoText(preInfo, resendInfo, false)
    }

    private fun resetResendText() {
        val preInfo = "${getSendInfoPre()} ${getSendInfoAccount()}  "
        val resendInfo = getString(R.string.login_getcode_resend)
        setInfoText(preInfo, resendInfo, true)
        // Resetting to 60 puts the counter outside the blocked range 1..59, so onSendCodeClick
        // accepts taps again.
        countdownSeconds = 60
    }

    private fun setInfoText(contentPre: String, htmlString: String, highLight: Boolean) = with(binding.infoResend) {
        // A transparent highlight color hides the tap highlight drawn behind the span.
        highlightColor = this@VerifyCodeInputActivity.resources.getColor(android.R.color.transparent)
        val str = "$contentPre$htmlString"
        val ss = SpannableString(str)
        val spanResend: ClickableSpan = ClickableLinkSpan(this@VerifyCodeInputActivity, clickListener, highLight)
        // The span covers only the resend part. For example, a 20-character prefix with
        // "Resend(59s)" gives a span from 20 to 31.
        ss.setSpan(spanResend, contentPre.length, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = ss
        // ClickableSpan clicks are delivered only when the view uses LinkMovementMethod.
        movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Forwards span clicks to the given listener. updateDrawState skips super, so the text keeps
     * its normal paint with no underline. It changes color only when highLight is true.
     */
    class ClickableLinkSpan(
        private val context: Context,
        private val mListener: View.OnClickListener,
        private val highLight: Boolean
    ) : ClickableSpan() {

        override fun onClick(v: View) {
            mListener.onClick(v)
        }

        override fun updateDrawState(ds: TextPaint) {
            if (highLight) {
                ds.color = TyTheme.M4
            }
        }
    }

    private val clickListener = View.OnClickListener(::onSendCodeClick)

    private fun onSendCodeClick(view: View) {
        // Resending is ignored while the countdown is still running
        if (countdownSeconds in 1..59) return

        clearErrorMsg()
        // Without an account nothing is sent. A null country code is passed as an empty string.
        getAccount()?.let {
            lifecycleScope.launch {
                viewModel.sendVerificationCode(getCountryCode().orEmpty(), it)
                    .showLoading(this@VerifyCodeInputActivity)
                    .collect(LogoffResultCollector(this@VerifyCodeInputActivity))
            }
        }
    }

    private fun onNotReceiveTap(view: View) {
        onNotReceiveClick()
    }

    private fun onNotReceiveClick() {
        lifecycleScope.launch {
            viewModel.getCodeUrl(checkIsPhone())
                .showLoading(this@VerifyCodeInputActivity)
                .collect(UrlResultCollector(this@VerifyCodeInputActivity))
        }
    }

    private fun verifyCode(code: String) {
        // A missing or empty account ends the method silently, with no request.
        val account = getAccount()?.takeIf { it.isNotEmpty() } ?: return
        lifecycleScope.launch {
            viewModel.logoffAccount(getCountryCode().orEmpty(), account, code)
                .showLoading(this@VerifyCodeInputActivity)
                .collect(VerifyResultCollector(this@VerifyCodeInputActivity))
        }
    }

    internal fun onVerifyError(errorMsg: String?) {
        binding.errorMsg.text = errorMsg

        KeyboardUtils.hideKeyboard(binding.verificationCode)
        // This one-shot timer clears the input one second after the error appears. Until then the
        // rejected digits stay visible.
        object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() = binding.verificationCode.clearContent()
        }.start()
    }

    internal fun turnToConfirmPage() {
        finish()
    }

    companion object {
        /**
         * Give outside callers access to the private countdown start and the view model.
         */
        fun disableGetValidateCodeOf(activity: VerifyCodeInputActivity) = activity.disableGetValidateCode()

        fun getViewModelOf(activity: VerifyCodeInputActivity) = activity.viewModel
    }
}
