/*
 * Runs a set-password screen: submitPassword shows loading, runs the account flow that
 * LoginRepository picks from the integer type, and on success branches by type to sign in, open a
 * route, show a confirmation dialog or go back. Several branches chain into loginWithAccount,
 * which signs in with the same credentials and then resets to home. savedNeedLoginListener holds
 * the SDK's need-login listener from the time submitPassword detaches it until
 * restoreNeedLoginListener reinstalls it from the error path, the dialog confirm or onDestroy.
 * checkPassword stands alone and only reports validation to the view.
 */
package unnamed

import android.app.Activity
import androidx.core.os.bundleOf
import com.tuya.smart.android.user.api.INeedLoginWithTypeListener
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.login.R
import com.tuya.smart.login.core.api.ITuyaLogin
import com.tuya.smart.login.core.api.ITuyaPassword
import com.tuya.smart.login.skt.api.callback.ILoginSdkCallback
import com.tuya.smart.login.skt.api.entity.LoginRequestEntity
import com.tuya.smart.login.skt.api.entity.PasswordRequestEntity
import com.tuya.smart.login.ui.contract.SetPasswordContract
import com.tuya.smart.login.ui.entity.ErrorEntity
import com.tuya.smart.sdk.TuyaSdk
import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils

/**
 * The activity supplies intent extras, strings, the dialog host and the routing context; the view
 * receives loading, error and close-screen calls.
 */
class PasswordPresenter(
    private val activity: Activity,
    private val view: SetPasswordContract.IView
) : SetPasswordContract.IPresenter {

    private val passwordService: ITuyaPassword = AccountServiceFactory.passwordService()
    private val loginService: ITuyaLogin = AccountServiceFactory.loginService()
    /**
     * Non-null only between the detach in submitPassword and the next restoreNeedLoginListener
     * call.
     */
    private var savedNeedLoginListener: INeedLoginWithTypeListener? = null
    private val loginExecutor = LoginRepository()

    override fun submitPassword(
        type: Int,
        countryCode: String?,
        account: String?,
        password: String?,
        codeSecurity: String?
    ) {
        view.showLoading()
        // Read once and captured by the callback, so the type 2 success branch uses the same value
        // that decided whether the listener was detached.
        val dynamicRegisterFlag =
            LoginConfig.isDynamicRegister()
        // the need-login listener is detached while the password is reset and restored afterwards
        if (type == 2 && dynamicRegisterFlag) {
            savedNeedLoginListener = TuyaSdk.getNeedLoginWithTypeListener()
            TuyaSdk.setOnNeedLoginWithTypeListener(null)
        }

        // Built once and reused by loginWithAccount, so the later sign-in sends the same account,
        // password and country code. companyName and merchantCode come from the launching intent
        // and are null when those extras are absent.
        val loginRequestEntity = PasswordRequestEntity(account, countryCode, password, codeSecurity).apply {
            companyName = activity.intent.getStringExtra("companyName")
            merchantCode = activity.intent.getStringExtra("merchantCode")
        }

        loginExecutor.execute(
            LoginTypeMapper.toAccountFlow(type),
            loginRequestEntity,
            object : ILoginSdkCallback<Any> {

                override fun onSuccess(obj: Any) {
                    // Type 0 signs in or opens login, 1 signs in or goes home, 2 signs in or
                    // confirms the reset, 3 goes back, and any other value just ends loading.
                    when (type) {
                        0 -> {
                            // When this check returns true the user is signed in at once;
                            // otherwise the login route opens with the country code and account in
                            // its bundle.
                            if (com.thing.saas.login.custom.api.c.u()) {
                                loginWithAccount(loginRequestEntity)
                            } else {
                                val bundle = bundleOf(
                                    "countryCode" to countryCode,
                                    "account" to account
                                )
                                val intent =
                                    Router.build(activity, "login", bundle)
                                Router.navigate(intent)
                            }
                        }
                        1 -> {
                            // With login-after-register the new account is signed in right away;
                            // otherwise loading ends and the stack resets to home.
                            if (LoginConfig.isLoginAfterRegister()) {
                                loginWithAccount(loginRequestEntity)
                            } else {
                                view.hideLoading()
                                navigateToHome()
                            }
                        }
                        2 -> {
                            // Without dynamic registration the listener was never detached, so
                            // signing in directly needs no restore.
                            if (!dynamicRegisterFlag) {
                                loginWithAccount(loginRequestEntity)
                                return
                            } else {
                                view.hideLoading()
                                // The dialog cannot be cancelled, and only confirm restores the
                                // listener and resets to the login route.
                                FamilyDialogUtils.showConfirmDialog(
                                    activity,
                                    activity.getString(R.string.modify_password_success), "",
                                    activity.getString(R.string.done), "", false,
                                    object : BooleanConfirmAndCancelListener {
                                        override fun onConfirm(boolean: Any?): Boolean {
                                            restoreNeedLoginListener()
                                            navigateToLogin()
                                            return true
                                        }
                                        override fun onCancel(boolean: Any?): Boolean {
                                            return true
                                        }
                                    }).setCancelable(false)
                            }
                        }
                        3 -> {
                            view.hideLoading()
                            activity.onBackPressed()
                        }
                        else -> view.hideLoading()
                    }

                }

                // Restores the listener before reporting, so a failed submit does not leave the
                // SDK without it; the view gets the error code and message.
                override fun a(error: LoginException) {
                    restoreNeedLoginListener()
                    view.hideLoading()
                    view.showError(
                        ErrorEntity(
                            error.errorCode(),
                            error.message
                        )
                    )
                }
            })
    }

    override fun checkPassword(password: String?) {
        val result =
            passwordService.validatePassword(password)
        // Only the second element of the validation result reaches the view.
        view.showPasswordError(result.second)
    }

    override fun onDestroy() {
        // Covers a screen that closes before any callback or dialog confirm restored the listener;
        // then the services and repository are released.
        restoreNeedLoginListener()
        loginService.onDestroy()
        passwordService.onDestroy()
        loginExecutor.release()
    }

    /**
     * Loading stays up until this callback: success closes the screen and resets to home, and
     * failure reports the error but leaves the listener alone.
     */
    private fun loginWithAccount(requestEntity: PasswordRequestEntity) {
        loginService.login(
            LoginRequestEntity(
                requestEntity.account,
                requestEntity.password,
                requestEntity.countryCode
            ), object :
                ILoginSdkCallback<User> {
                override fun onSuccess(user: User) {
                    view.hideLoading()
                    navigateToHome()
                }

                override fun a(error: LoginException) {
                    view.hideLoading()
                    view.showError(
                        ErrorEntity(
                            error.errorCode(),
                            error.message
                        )
                    )
                }
            })
    }

    private fun navigateToHome() {
        view.closeScreen()
        Router.navigate(
            Router.build(activity, "resetToHome")
        )
    }

    private fun navigateToLogin() {
        view.closeScreen()
        Router.navigate(
            Router.build(activity, "resetToLogin")
        )
    }

    private fun restoreNeedLoginListener() {
        // Clearing the field after reinstalling makes later calls do nothing, so the error path,
        // confirm and onDestroy can all call this.
        savedNeedLoginListener?.let {
            TuyaSdk.setOnNeedLoginWithTypeListener(it)
            savedNeedLoginListener = null
        }
    }

}
