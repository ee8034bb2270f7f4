package com.tuya.safety.compliance.withdraw.consent.viewmodel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import com.tuya.safety.compliance.R
import com.tuya.safety.compliance.base.bean.TuyaResult
import com.tuya.safety.compliance.withdraw.consent.repo.WithdrawConsentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.Router

/**
 * Withdrawing consent: what it means, whether deleting the account is offered too, the request, and leaving
 * for sign-in once the user is signed out.
 */
class WithdrawConsentViewModel : ViewModel() {

    private val withdrawConsentRepository by lazy { WithdrawConsentRepository() }

    val isLogoffEnable: Boolean
        get() = withdrawConsentRepository.isLogoffEnable()

    fun getContent(context: Context): List<String> = listOf(
        context.getString(R.string.saas_withdraw_content_data),
        context.getString(R.string.saas_withdraw_content_logout)
    )

    fun withdrawConsent(): Flow<TuyaResult<Boolean>> = flow {
        emit(withdrawConsentRepository.withdrawConsent())
    }

    fun handleWithDrawAndExit(activity: Activity) {
        Router.navigate(Router.build(activity, "resetToLogin"))
        activity.finish()
    }
}
