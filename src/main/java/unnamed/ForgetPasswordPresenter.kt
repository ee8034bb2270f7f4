/*
 * Drives the forgot-password screen: it holds the chosen country, sends a reset code for an
 * account and opens the verification route when that succeeds. initCountry or selectCountry sets
 * countryModel, and sendResetCode reads its country code; if neither has run, the request carries
 * a null country code. The country service is looked up once at construction and may be null, in
 * which case selectCountry does nothing and canSelectCountry returns false. Results go back
 * through the view, and onDestroy releases the code sender.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import com.tuya.smart.country.select.api.service.CountrySelectService
import com.tuya.smart.login.skt.api.callback.ILoginSdkCallback
import com.tuya.smart.login.skt.api.entity.AuthCodeRequestEntity
import com.tuya.smart.login.ui.contract.ForgetPasswordContract
import com.tuya.smart.login.ui.LoginUIHelper
import com.tuya.smart.login.ui.entity.CountryModel
import com.tuya.smart.login.ui.entity.ErrorEntity
import com.thing.saas.login.custom.api.c

class ForgetPasswordPresenter(
    private val activity: Activity,
    private val view: ForgetPasswordContract.IView
) : ForgetPasswordContract.IPresenter {

    /**
     * Lives as long as the presenter and is released only in onDestroy.
     */
    private val codeSender: AuthCodeLoginManager = AuthCodeLoginManager()
    private var countryModel: CountryModel? = null
    /**
     * Looked up by class name and may be null, so every use goes through a safe call.
     */
    private val countrySelectService = com.tuya.smart.api.a.a<CountrySelectService>(CountrySelectService::class.java.name)

    // True when more than one country can be chosen
    override fun canSelectCountry(): Boolean {
        // A null service or list makes the comparison null, which is not 1, so the result is
        // false; a list of exactly one entry gives 0, also false.
        return if (c.a_4.b()) false
        else countrySelectService?.countryList()?.size?.compareTo(1) == 1
    }

    override fun selectCountry(activity: Activity) {
        if (c.a_4.c()) return
        // The callback replaces countryModel with the chosen entry's c and n fields, so later
        // reset requests use the newly picked code.
        countrySelectService?.selectCountry(activity, false, countryModel?.countryCode) { countryRespBean ->
            countryModel = CountryModel(countryRespBean.c, countryRespBean.n)
            view.showCountry(countryModel!!)
        }
    }

    override fun sendResetCode(account: String?) {
        view.showLoading()
        // Both callbacks call view.hideLoading() first, so the view.showLoading() call above is
        // matched on success and on failure.
        codeSender.sendAuthCodeForType(LoginType.CHANGEPASSWORD, AuthCodeRequestEntity(
            null,
            account,
            countryModel?.countryCode
        ), object : ILoginSdkCallback<Any> {
            override fun onSuccess(result: Any) {
                view.hideLoading()
                val bundle = Bundle()
                // The account and country code are passed to the "modifyPasswordVerify" route;
                // viewType 2 and haveSendCode true are fixed values.
                bundle.putInt("viewType", 2)
                bundle.putString("account", account)
                bundle.putString("countryCode", countryModel?.countryCode)
                bundle.putBoolean("haveSendCode", true)
                Router.navigate(Router.build(activity, "modifyPasswordVerify", bundle))
            }

            override fun a(error: LoginError) {
                view.hideLoading()
                // The failure's code and message are passed unchanged to the view.
                view.showError(ErrorEntity(error.code, error.message))
            }
        })
    }

    override fun initCountry(inputCode: String?, countryName: String?) {
        // Priority order: both inputs non-empty, then the current user's phone code, then
        // LoginUIHelper.defaultCountry().
        val model = if (
            inputCode.isNullOrEmpty().not() &&
            countryName.isNullOrEmpty().not()
        ) {
            // For example, inputCode "86" with an empty countryName skips this branch and falls
            // through to the user's phone code.
            CountryModel(inputCode, countryName)
        } else {
            val userCountryCode = UserManager.getCurrentUser()?.phoneCode
            if (userCountryCode.isNullOrEmpty().not()) {
                // The name is null when the service is missing, and the model is still built with
                // the code.
                val name = countrySelectService?.nameByCode(userCountryCode)
                CountryModel(userCountryCode, name)
            } else {
                LoginUIHelper.defaultCountry()
            }
        }
        countryModel = model
        view.showCountry(model)
    }

    override fun onDestroy() {
        codeSender.destroy()
    }
}
