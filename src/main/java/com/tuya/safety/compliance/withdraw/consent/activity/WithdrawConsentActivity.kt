/*
 * Shows a screen for withdrawing consent. It fills the list adapter from the view model and puts
 * the launcher app's name into the subtitle. It also wires a withdraw button and an optional
 * log-off button. The withdraw action collects the view model's withdrawConsent flow, showing a
 * loading dialog when collection starts and hiding it on each emission. A Success whose data is
 * true is handed back to the view model's handleWithDrawAndExit; a Failure shows its error message
 * as a toast.
 */
package com.tuya.safety.compliance.withdraw.consent.activity

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.safety.compliance.R
import com.tuya.safety.compliance.base.BaseComplianceActivity
import com.tuya.safety.compliance.base.bean.TuyaResult
import com.tuya.safety.compliance.export.profile.decoration.ItemDecoration
import com.tuya.safety.compliance.withdraw.consent.adapter.WithdrawConsentAdapter
import com.tuya.safety.compliance.withdraw.consent.viewmodel.WithdrawConsentViewModel
import com.tuya.smart.api.MicroContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import unnamed.NavigationBuilder
import unnamed.Router
import unnamed.UiSpecsToastUtils

class WithdrawConsentActivity : BaseComplianceActivity() {

    private val withdrawConsentViewModel by viewModels<WithdrawConsentViewModel>()

    // 页面内容展示Adapter
    private val withdrawConsentAdapter = WithdrawConsentAdapter(this)

    override fun getLayoutRes() = R.layout.ep_activity_withdraw_consent

    override fun getPageName() = this::class.java.simpleName

    override fun initData() {
        withdrawConsentAdapter.setData(withdrawConsentViewModel.getContent(this))
    }

    override fun initToolbar() {
        super.initToolbar()
        setDisplayHomeAsUpEnabled()
    }

    override fun initView() {
        initToolbar()
        // The string resource is used as a format pattern, and the launcher application's name
        // fills its placeholder.
        findViewById<TextView>(R.id.tvSubtitle).text = String.format(getString(R.string.saas_confirm_withdraw_description_android), MicroContext.getLauncherApplicationAgent().appName)
        findViewById<RecyclerView>(R.id.rcvContent).apply {
            addItemDecoration(
                ItemDecoration.Builder(this@WithdrawConsentActivity)
                    .setHorizontalSpan(R.dimen.dp_16)
                    .setVerticalSpan(0f)
                    .setColorResource(R.color.transparent)
                    .build()
            )
            // The decoration adds a horizontal span of dp_16 and no vertical span, drawn in the
            // transparent color.
            layoutManager = LinearLayoutManager(this@WithdrawConsentActivity)
            adapter = withdrawConsentAdapter
        }

        findViewById<TextView>(R.id.tvWithdrawAndExit).setOnClickListener {
            ViewTrackerAgent.onClick(it)
            handleWithDrawAndExitClick()
        }

        // Log-off entry is only shown when the view model allows it
        if (withdrawConsentViewModel.isLogoffEnable) {
            findViewById<TextView>(R.id.tvLogoutAndClear).apply {
                visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.tvLogoutAndClear).setOnClickListener {
                ViewTrackerAgent.onClick(it)
                handleLogoutAndClear()
            }
        }
    }

    private fun handleWithDrawAndExitClick() {
        // Launching in lifecycleScope cancels the collection when the activity is destroyed, so no
        // result is delivered to a dead screen.
        lifecycleScope.launch {
            withdrawConsentViewModel.withdrawConsent().onStart {
                showLoadingDialog()
            }.collect {
                // The dialog is hidden before branching, so it closes on failure as well as on
                // success.
                hideLoadingDialog()
                when (it) {
                    is TuyaResult.Success -> {
                        // A Success carrying false or null only closes the dialog and takes no
                        // further action.
                        if (it.data == true) {
                            withdrawConsentViewModel.handleWithDrawAndExit(this@WithdrawConsentActivity)
                        }
                    }

                    is TuyaResult.Failure -> UiSpecsToastUtils.showToast(this@WithdrawConsentActivity, it.errorMsg)
                }
            }
        }
    }


    private fun handleLogoutAndClear() {
        // Hands off to whatever screen the router maps to the "log_off" route.
        Router.navigate(NavigationBuilder(this, "log_off"))
    }

}
