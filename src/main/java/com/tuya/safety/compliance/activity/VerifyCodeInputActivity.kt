/*
 * Screen where the user types a verification code sent to the account given in the intent extras.
 * When the code view reports complete input of the full length, verifyCode launches the unshown
 * verifyCodeSuspend on the lifecycle scope. From initData, a two-thread scheduled executor runs
 * excutorRunnable every second until onDestroy shuts it down. The internal helpers, index and
 * mExcutor are open to the runnable, the click listener and the suspend functions, which all
 * receive this activity.
 */
package com.tuya.safety.compliance.activity

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.safety.compliance.R
import com.tuya.safety.compliance.base.BaseComplianceActivity
import com.tuya.safety.compliance.export.profile.activity.ExportProfileConfirmActivity
import com.tuya.safety.compliance.utils.AnimUtils
import com.tuya.smart.personal.logoff.view.VerifyCodeView
import com.tuya.safety.compliance.viewmodel.VerifyCodeInputViewModel
import com.tuya.smart.theme.TyTheme

import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

class VerifyCodeInputActivity : BaseComplianceActivity() {

    internal val verifyCodeInputViewModel by viewModels<VerifyCodeInputViewModel>()
    private val verification_code by lazy { findViewById<VerifyCodeView>(R.id.verification_code) }
    private val tv_title by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tv_error_msg by lazy { findViewById<TextView>(R.id.tv_error_msg) }
    private val tv_not_receive by lazy { findViewById<TextView>(R.id.tv_not_receive) }
    private val tv_info_resend by lazy { findViewById<TextView>(R.id.tv_info_resend) }

    var inputCompleteListener: VerifyCodeView.InputCompleteListener = object: VerifyCodeView.InputCompleteListener {

        override fun inputComplete() {
            clearErrorMsg()
            // Submits only when the entered length equals etNumber, so a partial entry never
            // reaches verifyCode.
            if (verification_code.inputContent.length == verification_code.etNumber) {
                val code = verification_code.inputContent
                verifyCode(code)
            }
        }

        override fun deleteContent() {
            clearErrorMsg()
        }
    }

    private fun onNotReceiveClick() {
        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch {
            VerifyCodeInputActivityOnNotReceiveClick(this@VerifyCodeInputActivity)()
        }
    }

    private fun verifyCode(code: String) {
        // With no account extra the code is dropped silently: no coroutine starts and no error is
        // shown.
        if (getAccount().isNullOrEmpty()) return

        lifecycleScope.launch {
            verifyCodeSuspend(this@VerifyCodeInputActivity, code)
        }
    }

    /**
     * Span that forwards taps to mListener. updateDrawState does not call super, so neither the
     * default underline nor the link colour is applied. When hightLight is true, the text takes
     * TyTheme.getM4() as its colour; otherwise the paint is left unchanged.
     */
    class Clickable(
        private val context: Context,
        private val mListener: View.OnClickListener,
        private val hightLight: Boolean
    ) : ClickableSpan() {

        override fun onClick(v: View) {
            mListener.onClick(v)
        }

        override fun updateDrawState(ds: TextPaint) {
            // 点击事件去掉下划线---设置了才有效果，默认是有下滑线的
            if (hightLight) {
                ds.color = TyTheme.getM4()
            }
        }
    }

    /**
     * Built at construction with a reference to this activity; disableGetValidateCode schedules
     * it.
     */
    private val excutorRunnable = ExecutorRunnable(this)

    private val reSendClickListener = VerifyCodeInputActivityReSendClickListener(this)


    companion object {
        const val PARAMS_TITLE = "paramsTitle"
        const val PARAMS_ACCOUNT = "paramsAccount"
        const val PARAMS_COUNTRY_CODE = "paramsCountryCode"
        const val PARAMS_IS_PHONE = "paramsIsPhone"

        // Core thread count of the scheduled pool created in disableGetValidateCode.
        private const val EXECUTOR_COUNT = 2
    }

    internal var mExcutor: ScheduledThreadPoolExecutor? = null
    /**
     * Starts at 60; it is internal so that helpers given this activity can read and change it.
     */
    internal var index = 60

    internal fun checkIsPhone(): Boolean {
        return intent.getBooleanExtra(PARAMS_IS_PHONE, false)
    }

    private fun getCountryCode(): String? {
        return intent.getStringExtra(PARAMS_COUNTRY_CODE)
    }

    internal fun getAccount(): String? {
        return intent.getStringExtra(PARAMS_ACCOUNT)
    }

    private fun getRealTitle(): String {
        // Falls back to the default prompt string when no title extra was passed.
        return intent.getStringExtra(PARAMS_TITLE) ?: getString(R.string.ty_input_validate_code)
    }

    override fun getLayoutRes(): Int {
        return R.layout.ep_activity_verify_code_input
    }

    override fun getPageName(): String {
        return VerifyCodeInputActivity::class.java.simpleName
    }

    override fun initData() {
        disableGetValidateCode()
    }

    override fun initToolbar() {
        super.initToolbar()
        setDisplayHomeAsUpEnabled()
    }

    override fun initView() {
        initToolbar()
        tv_title.text = getRealTitle()
        verification_code.apply {
            setPwdMode(false)
            setInputCompleteListener(inputCompleteListener)
        }
        tv_not_receive.setOnClickListener {
            ViewTrackerAgent.onClick(it)
            onNotReceiveClick()
        }
    }

    internal fun clearErrorMsg() {
        tv_error_msg.text = null
    }

    /**
     * 禁用获取验证码, 使用计时器
     */
    internal fun disableGetValidateCode() {
        // Allows only one executor per activity. After onDestroy, mExcutor stays non-null, so a
        // later call will not restart the timer.
        if (mExcutor == null) {
            mExcutor = ScheduledThreadPoolExecutor(EXECUTOR_COUNT)
            // With an initial delay of 0, the first run is immediate and then repeats every second
            // on a pool thread, not the main thread.
            mExcutor?.scheduleAtFixedRate(excutorRunnable, 0, 1, TimeUnit.SECONDS);
        }
    }

    internal fun getSendInfoPre(): String {
        return if (checkIsPhone()) {
            // 手机号
            getString(R.string.code_has_send_to_phone)
        } else {
            getString(R.string.code_has_send_to_email)
        }
    }

    internal fun getSendInfoAccount(): String? {
        return if (checkIsPhone()) {
            // For example, country code "1" with account "5551234" shows "1-5551234"; a missing or
            // empty country code shows the account alone.
            if (getCountryCode().isNullOrEmpty()) {
                getAccount()
            } else {
                "${getCountryCode()}-${getAccount()}"
            }
        } else {
            getAccount()
        }
    }


    internal fun setInfoText(contentPre: String, htmlString: String, highLight: Boolean) {
        tv_info_resend.apply {
            // A transparent highlight removes the coloured flash when the span is pressed.
            highlightColor = resources.getColor(android.R.color.transparent)
            val spannableStringBuilder = SpannableString(contentPre + htmlString)
            // The span covers only htmlString. For example, a 10-character contentPre with a
            // 6-character htmlString gives the range 10 to 16, so the prefix is not clickable.
            spannableStringBuilder.setSpan(
                VerifyCodeInputActivity.Clickable(
                    this@VerifyCodeInputActivity,
                    reSendClickListener, highLight
                ), contentPre.length, (contentPre + htmlString).length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            this.text = spannableStringBuilder
            // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    internal fun onVerifyError(errorMsg: String?) {
        tv_error_msg.text = errorMsg
        AnimUtils.startShakeByPropertyAnim(verification_code)
        // 延迟清除已经输入的字符
        object  : CountDownTimer(1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                verification_code.clearContent()
            }
        }.start()
    }

    internal fun turnToConfirmPage() {
        // The activity is finished first, and only the account extra is forwarded to the confirm
        // page.
        finish()
        startActivity(Intent(this, ExportProfileConfirmActivity::class.java).apply {
            putExtra(PARAMS_ACCOUNT, getAccount())
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Under the executor's default policy, shutdown stops further periodic runs of
        // excutorRunnable.
        mExcutor?.run {
            shutdown()
        }
    }

}
