/*
 * Shows the account passed in the intent and, when the confirm button is tapped, asks the view
 * model to confirm the export to that address. The answer is collected in the activity's lifecycle
 * scope. A loading dialog covers the wait. A success whose flag is true shows a toast and closes
 * the screen. A failure shows the error text and keeps the screen open.
 */
package com.tuya.safety.compliance.export.profile.activity

import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.safety.compliance.R
import com.tuya.safety.compliance.activity.VerifyCodeInputActivity
import com.tuya.safety.compliance.base.BaseComplianceActivity
import com.tuya.safety.compliance.base.bean.TuyaResult
import com.tuya.safety.compliance.export.profile.viewmodel.ExportProfileConfirmViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import unnamed.UiSpecsToastUtils

/**
 * Last step of the data export: the checked e-mail address and the button that sends the data there.
 */
class ExportProfileConfirmActivity : BaseComplianceActivity() {

    private val exportProfileConfirmViewModel: ExportProfileConfirmViewModel by viewModels()

    /**
     * A missing extra gives an empty string, which is both shown on screen and sent as the
     * address.
     */
    private fun getAccount(): String = intent.getStringExtra(VerifyCodeInputActivity.PARAMS_ACCOUNT) ?: ""

    override fun getLayoutRes(): Int = R.layout.ep_activity_export_profile_confirm

    override fun getPageName(): String = ExportProfileConfirmActivity::class.java.simpleName

    override fun initToolbar() {
        super.initToolbar()
        setDisplayHomeAsUpEnabled()
    }

    override fun initView() {
        initToolbar()
        findViewById<TextView>(R.id.tvEmail).text = getAccount()
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // The tap is reported to the tracker before the request starts.
            ViewTrackerAgent.onClick(it)
            handleConfirmClick()
        }
    }

    private fun handleConfirmClick() {
        lifecycleScope.launch {
            exportProfileConfirmViewModel.exportProfileConfirm(getAccount())
                .onStart { showLoadingDialog() }
                .collect {
                    hideLoadingDialog()
                    // A success with a false or null flag only hides the dialog: no toast is shown
                    // and the screen stays open.
                    if (it is TuyaResult.Success && it.data == true) {
                        UiSpecsToastUtils.showToast(this@ExportProfileConfirmActivity, getString(R.string.saas_export_submitted))
                        finish()
                    }
                    if (it is TuyaResult.Failure) {
                        UiSpecsToastUtils.showToast(this@ExportProfileConfirmActivity, it.errorMsg)
                    }
                }
        }
    }
}
