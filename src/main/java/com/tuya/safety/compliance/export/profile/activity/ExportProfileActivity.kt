/*
 * Lets the user enter an email address and request a verification code for it. Each edit hides any
 * shown error and enables the confirm button only when the text passes a loose email check. On
 * confirm, the typed account goes to VerifyCodeInputViewModel.sendEmailCode and the result flow is
 * collected in the lifecycle scope. A success opens VerifyCodeInputActivity with the account, and
 * a failure shows the returned message under the input.
 */
package com.tuya.safety.compliance.export.profile.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.safety.compliance.R
import com.tuya.safety.compliance.activity.VerifyCodeInputActivity
import com.tuya.safety.compliance.base.BaseComplianceActivity
import com.tuya.safety.compliance.base.bean.TuyaResult
import com.tuya.safety.compliance.viewmodel.VerifyCodeInputViewModel
import com.tuya.smart.api.MicroContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onStart
import android.widget.EditText
import android.widget.TextView
import kotlinx.coroutines.launch

class ExportProfileActivity : BaseComplianceActivity() {
    private val verifyCodeInputViewModel: VerifyCodeInputViewModel by viewModels()
    private val tvSubTitle by lazy { findViewById<TextView>(R.id.tvSubTitle) }
    private val editEmail by lazy { findViewById<EditText>(R.id.editEmail) }
    private val tvError by lazy { findViewById<TextView>(R.id.tvError) }
    private val tvConfirm by lazy { findViewById<TextView>(R.id.tvConfirm) }

    override fun getPageName(): String {
        return ExportProfileActivity::class.java.simpleName
    }

    override fun getLayoutRes() = R.layout.ep_activity_export_profile

    override fun initToolbar() {
        super.initToolbar()
        setDisplayHomeAsUpEnabled()
    }


    override fun initView() {
        initToolbar()

        // The app name from MicroContext is substituted into the description's format placeholder.
        tvSubTitle.text = String.format(
            getString(R.string.saas_export_userInfo_description_android),
            MicroContext.getLauncherApplicationAgent().getAppName()
        )
        editEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any edit clears a previous send error, so a stale message never sits beside new
                // input.
                tvError.visibility = View.INVISIBLE
                tvConfirm.isEnabled = judgeEmailFormat(s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        tvConfirm.setOnClickListener {
            ViewTrackerAgent.onClick(it)
            handleConfirmClick()
        }
    }

    private fun handleConfirmClick() {
        // The launch is tied to the activity's lifecycle, so collection stops once it is
        // destroyed.
        lifecycleScope.launch {
            // The account is read once at click time, so the extra passed on matches the address
            // the code was sent to.
            val account = editEmail.text.toString()
            // The loading dialog is shown by the operator lambda and hidden once a result arrives
            verifyCodeInputViewModel.sendEmailCode(account).debounce(500L).onStart { showLoadingDialog() }
                .collect {
                    hideLoadingDialog()
                    // This activity is not finished, so back navigation returns to the email form.
                    if (it is TuyaResult.Success) {
                        val intent = Intent().apply {
                            setClass(
                                this@ExportProfileActivity,
                                VerifyCodeInputActivity::class.java
                            )
                            putExtra("paramsAccount", account)
                        }
                        startActivity(intent)
                    }
                    // The error stays visible until the user edits the email again.
                    if (it is TuyaResult.Failure) {
                        val errorMsg = it.errorMsg
                        tvError.visibility = View.VISIBLE
                        tvError.text = errorMsg
                    }
                }
        }
    }

    /**
     * Only checks that both characters appear somewhere, not their order, so ".@" also passes.
     */
    private fun judgeEmailFormat(emailStr: String): Boolean {
        return emailStr.contains("@") && emailStr.contains(".")
    }

}
