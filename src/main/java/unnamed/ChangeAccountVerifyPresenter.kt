/*
 * Runs the password re-check a user must pass before changing the bound phone number or email.
 * verifyPassword shows loading and submits the password to the password service. On success it
 * opens the "completeInformation" screen with the current account and viewType 5. On error it
 * shows the error code and message. The presenter is registered on the event bus when it is built,
 * so onDestroy must be called to unregister it and release the password service.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import com.tuya.sdk.eventbus.EventBus
import com.tuya.smart.login.core.api.ITuyaPassword
import com.tuya.smart.login.skt.api.callback.ILoginSdkCallback
import com.tuya.smart.login.skt.api.entity.PasswordInputEntity
import com.tuya.smart.login.ui.contract.ChangeAccountVerifyContract
import com.tuya.smart.login.ui.entity.ErrorEntity
import com.tuya.smart.login.ui.event.BindAccountChangedEvent
import com.tuya.smart.login.ui.event.ChangeBindAccountSuccessEvent

class ChangeAccountVerifyPresenter internal constructor(
    private val activity: Activity,
    private val view: ChangeAccountVerifyContract.IView
) : ChangeAccountVerifyContract.IPresenter, ChangeBindAccountSuccessEvent {

    private val password: ITuyaPassword = AccountServiceFactory.getPasswordService()

    init {
        // Registering here pairs with the unregister in onDestroy; if onDestroy is skipped, the
        // bus keeps a reference to this presenter and its activity.
        EventBus.getDefault().register(this)
    }

    override fun verifyPassword(mobile: Boolean, password: String?) {
        view.showLoading()
        this.password.setPassword(PasswordInputEntity(password), object: ILoginSdkCallback<Any> {
            override fun onSuccess(response: Any?) {
                view.hideLoading()

                Router.navigate(Router.build(activity, "completeInformation", Bundle().apply {
                    // The key follows the flag: true puts the stored user's mobile under "mobile",
                    // and false puts the email under "email". The value may be null.
                    putString(if (mobile) "mobile" else "email", getAccount(mobile))
                    putInt("viewType", 5)
                }))
            }

            override fun onError(error: LoginError) {
                view.hideLoading()
                view.showError(ErrorEntity(error.code, error.message))
            }
        })
    }

    override fun getAccount(mobile: Boolean): String? {
        // Returns null when LoginConfig holds no user.
        return if (mobile) LoginConfig.getUser()?.mobile else LoginConfig.getUser()?.email
    }

    override fun openForgotPassword(mobile: Boolean) {
        Router.navigate(Router.build(activity, "forgotPassword", Bundle().apply {
            putString("account",getAccount(mobile))
        }))
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        password.onDestroy()
    }

    override fun onEventMainThread(event: BindAccountChangedEvent) {
        // Once the bound account changes, this verification screen closes.
        activity.finish()
    }
}
