package com.tuya.smart.login.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.thing.saas.login.custom.api.LoginCustomConfig
import com.tuya.property.sdk.android.TuyaPropertySDK
import com.tuya.smart.android.common.utils.ValidatorUtil
import com.tuya.smart.login.ui.activity.ChangeAccountVerifyActivity
import com.tuya.smart.login.ui.activity.ChangeMobileEmailActivity
import com.tuya.smart.login.ui.activity.ChangePasswordActivity
import com.tuya.smart.login.ui.activity.CompleteInformationActivity
import com.tuya.smart.login.ui.activity.ForgetPasswordActivity
import com.tuya.smart.login.ui.activity.LoginActivity
import com.tuya.smart.login.ui.activity.RegisterActivity
import com.tuya.smart.login.ui.activity.SetPasswordActivity
import com.tuya.smart.login.ui.activity.VerifyAccountActivity
import com.tuya.smart.login.ui.activity.VerifyCodeLoginActivity
import unnamed.EventRouter
import unnamed.LoginConfig

class LoginModuleApp : EventRouter() {
    /**
     * Maps route names to screens. Keys match exactly and are case-sensitive.
     */
    private val routeTargets = mapOf(
        "login" to LoginActivity::class.java,
        // PasswordPresenter goes back to sign-in through this link after a password reset
        "resetToLogin" to LoginActivity::class.java,
        "registernew" to RegisterActivity::class.java,
        "modifyPasswordVerify" to VerifyAccountActivity::class.java,
        "modifyPasswordSet" to SetPasswordActivity::class.java,
        "forgotPassword" to ForgetPasswordActivity::class.java,
        "completeInformation" to CompleteInformationActivity::class.java,
        "change_phone_email" to ChangeMobileEmailActivity::class.java,
        "changeAccountVerify" to ChangeAccountVerifyActivity::class.java,
        "modifyPassword" to ChangePasswordActivity::class.java,
        "verifyCodeLogin" to VerifyCodeLoginActivity::class.java,
        // The withdraw-consent screen offers deleting the account through this link
        "log_off" to com.tuya.smart.personal.logoff.VerifyCodeInputActivity::class.java,
        // The scan screen's sign-in QR code (DeviceBindPresenter asks for a result, request code 9)
        "login_qrlogin" to com.tuya.smart.login.ui.activity.QrCodeLoginActivity::class.java,
        // Completing an anonymous account (UserInfoCompletePresenter's screen; the link name is this build's)
        "userInfoComplete" to com.tuya.smart.login.ui.activity.UserInfoCompleteActivity::class.java,
    )

    override fun route(context: Context, target: String?, bundle: Bundle?, requestCode: Int) {
        // A null or unknown target finds no entry, so nothing is started.
        routeTargets[target]?.also {
            Intent(context, it).apply {
                // Login screens may start on a fresh task, dropping the existing back stack
                if (LoginCustomConfig.shouldClearTaskOnLogin() && (target == "login" || target == "verifyCodeLogin")) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                // The delete-account code screen is for the signed-in user's own account
                if (target == "log_off") LoginConfig.getUser()?.also { user ->
                    putExtra("paramsAccount", user.username)
                    putExtra("paramsCountryCode", user.phoneCode)
                    putExtra("paramsIsPhone", !ValidatorUtil.isEmail(user.username))
                    // The code screen only counts down: the code is sent here, as its Resend sends it
                    TuyaPropertySDK.getPropertyPersonalInstance().getCode(user.phoneCode.orEmpty(), user.username, "2", null)
                }
                bundle?.also { bundle -> putExtras(bundle) }
                val isContextActivity = context is Activity
                if (!isContextActivity) {
                    // Android requires NEW_TASK when an activity is started from a non-Activity
                    // context, such as the application, and rejects the start otherwise.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // A requestCode of 0 means no result is wanted. Only an Activity can request a
                // result, so other contexts fall back to a plain start.
                if (requestCode != 0 && isContextActivity) {
                    (context as Activity).startActivityForResult(this, requestCode)
                } else {
                    context.startActivity(this)
                }
            }
        }
    }
}
