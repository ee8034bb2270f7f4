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
import com.tuya.safety.compliance.view.VerifyCodeView
import com.tuya.safety.compliance.viewmodel.VerifyCodeInputViewModel
import com.tuya.smart.theme.TyTheme

import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.ep_activity_verify_code_input.*
import kotlinx.coroutines.launch

class VerifyCodeInputActivity : BaseComplianceActivity() {

    private val verifyCodeInputViewModel by viewModels<VerifyCodeInputViewModel>()

    var inputCompleteListener: VerifyCodeView.InputCompleteListener = object: VerifyCodeView.InputCompleteListener {

        override fun inputComplete() {
            clearErrorMsg()
            // Verification is only requested once every one of the etNumber cells is filled.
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
        lifecycleScope.launch {
            val from = if (checkIsPhone()) "smscode" else "emailcode"
            val result = Compliance.profileManager().validatedCode(
                account = getAccount(), type = from
            )
            // The countdown only restarts when the resend request succeeds, and a failure leaves
            // the label as it is.
            if (result.isSuccess) {
                disableGetValidateCode() // 调用重新获取验证码按钮
                clearErrorMsg()
                TyToastHelper.instance()
                    .show(this@VerifyCodeInputActivity, getString(R.string.safety_send_code_agin_tips),
                    duration = TyToastHelper.ToastLength.LENGTH_SHORT)
            }
        }
    }

    private fun verifyCode(code: String) {
        if (getAccount().isNullOrEmpty()) return

        lifecycleScope.launch {
            Compliance.loading(true)
            val isPhone = checkIsPhone()
            // A phone account gets the country code as a suffix, e.g. account 13800000000 with
            // code 86 gives "13800000000-86". A missing country code gives "--", and email
            // accounts get no suffix.
            val countryCode = if (checkIsPhone()) "-${getCountryCode() ?: "-"}" else ""
            val totalVerifyAccount = "${getAccount()}$countryCode"

            Compliance.profileManager().checkUserValidate(
                account = totalVerifyAccount, validateCode = code, isPhone = isPhone)
            Compliance.loading(false)

        }
    }

    class Clickable(
        private val context: Context,
        private val mListener: View.OnClickListener,
        private val hightLight: Boolean
    ) : ClickableSpan() {

        override fun onClick(v: View) {
            mListener.onClick(v)
        }

        /**
         * super is not called, so the default link color and underline are never applied; the text
         * is recolored only when hightLight is true.
         */
        override fun updateDrawState(ds: TextPaint) {
            // 点击事件去掉下划线---设置了才有效果，默认是有下滑线的
            if (hightLight) {
                ds.color = TyTheme.getM4()
            }
        }
    }

    /**
     * Runs on an executor thread once a second, so every view change is posted with runOnUiThread.
     * index starts at 60 and the first tick fires at once, so the label shows "59s" first and the
     * resend text returns after 60 ticks.
     */
    private val excutorRunnable = Runnable {
        index--
        if (index <= 0) {
            // Reset to 60 and drop the executor so that the next disableGetValidateCode call
            // starts a fresh 60 s countdown.
            index = 60
            mExcutor?.shutdown()
            mExcutor = null
            findViewById<TextView>(R.id.tv_not_receive).apply {
                runOnUiThread {
                    isEnabled = true
                    setText(R.string.send_new_code_again)
                }
            }
        } else {
            findViewById<TextView>(R.id.tv_not_receive).apply {
                runOnUiThread {
                    setText("${index}s")
                }
            }
        }
    }

    private val reSendClickListener = View.OnClickListener {
        onNotReceiveClick()
    }


    companion object {
        const val PARAMS_TITLE = "paramsTitle"
        const val PARAMS_ACCOUNT = "paramsAccount"
        const val PARAMS_COUNTRY_CODE = "paramsCountryCode"
        const val PARAMS_IS_PHONE = "paramsIsPhone"

        private const val EXECUTOR_COUNT = 2
    }

    private var mExcutor: ScheduledThreadPoolExecutor? = null
    private var index = 60

    private fun checkIsPhone(): Boolean {
        return intent.getBooleanExtra(PARAMS_IS_PHONE, false)
    }

    private fun getCountryCode(): String? {
        return intent.getStringExtra(PARAMS_COUNTRY_CODE)
    }

    private fun getAccount(): String? {
        return intent.getStringExtra(PARAMS_ACCOUNT)
    }

    private fun getRealTitle(): String {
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

    private fun clearErrorMsg() {
        tv_error_msg.text = null
    }

    /**
     * 禁用获取验证码, 使用计时器
     */
    private fun disableGetValidateCode() {
        // A countdown already running is left alone, so repeated resend successes never stack a
        // second timer.
        if (mExcutor == null) {
            mExcutor = ScheduledThreadPoolExecutor(EXECUTOR_COUNT)
            mExcutor?.scheduleAtFixedRate(excutorRunnable, 0, 1, TimeUnit.SECONDS);
        }
    }

    private fun getSendInfoPre(): String {
        return if (checkIsPhone()) {
            // 手机号
            getString(R.string.code_has_send_to_phone)
        } else {
            getString(R.string.code_has_send_to_email)
        }
    }

    private fun getSendInfoAccount(): String? {
        return if (checkIsPhone()) {
            // Display form puts the country code first, e.g. "86-13800000000", the reverse of the
            // form sent for verification.
            if (getCountryCode().isNullOrEmpty()) {
                getAccount()
            } else {
                "${getCountryCode()}-${getAccount()}"
            }
        } else {
            getAccount()
        }
    }


    private fun setInfoText(contentPre: String, htmlString: String, highLight: Boolean) {
        tv_info_resend.apply {
            // A transparent highlight stops the span from being tinted while it is pressed.
            highlightColor = resources.getColor(android.R.color.transparent)
            val spannableStringBuilder = SpannableString(contentPre + htmlString)
            // Only the htmlString part is clickable, from the end of contentPre to the end of the
            // text.
            spannableStringBuilder.setSpan(
                VerifyCodeInputActivity.Clickable(
                    this@VerifyCodeInputActivity,
                    reSendClickListener, highLight
                ), contentPre.length, (contentPre + htmlString).length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            this.text = spannableStringBuilder
            // Without LinkMovementMethod the ClickableSpan never receives clicks.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun onVerifyError(errorMsg: String) {
        tv_error_msg.text = errorMsg
        AnimUtils.startShakeByPropertyAnim(verification_code)
        // 延迟清除已经输入的字符
        object  : CountDownTimer(1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                verification_code.clearInputContent()
            }
        }.start()
    }

    internal fun turnToConfirmPage() {
        finish()
        startActivity(Intent(this, ExportProfileConfirmActivity::class.java).apply {
            putExtra(PARAMS_ACCOUNT, getAccount())
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks so the runnable no longer touches this activity's views.
        mExcutor?.run {
            shutdown()
        }
    }

}
