/*
 * Drives a login screen where the user signs in with a verification code. The presenter is driven
 * by calls from its contract view and sends results back through that view. The chosen country is
 * held in one shared field. Both a picker selection and updateCountry set it. Code requests,
 * social login and the page routes all read it. Success paths move to other pages through Router
 * with a Bundle, and errors go to view.showError. onDestroy releases the login, social login and
 * code-request helpers.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.thing.saas.login.custom.api.CustomLoginConfig
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.api.MicroContext
import com.tuya.smart.country.select.api.service.CountrySelectService
import com.tuya.smart.login.core.api.ITuyaLogin
import com.tuya.smart.login.core.api.ITuyaSocialLogin
import com.tuya.smart.login.core.callback.ISocialLoginSdkCallback
import com.tuya.smart.login.core.entity.SocialLoginEntity
import com.tuya.smart.login.core.entity.SocialLoginItemEntity
import com.tuya.smart.login.skt.api.callback.ILoginSdkCallback
import com.tuya.smart.login.skt.api.entity.AuthCodeRequestEntity
import com.tuya.smart.login.ui.LoginUIHelper
import com.tuya.smart.login.ui.contract.VerifyCodeLoginContract
import com.tuya.smart.login.ui.entity.CountryModel
import com.tuya.smart.login.ui.entity.ErrorEntity

/**
 * The view is called directly from SDK callbacks, so it must stay valid until onDestroy runs.
 */
class VerifyCodeLoginPresenter(
    private val activity: Activity,
    private val view: VerifyCodeLoginContract.IView
) : VerifyCodeLoginContract.IPresenter {

    /**
     * Starts as null until updateCountry runs or the picker returns a choice. Every reader uses
     * safe calls, so until then a null country code and name are passed on.
     */
    private var countryModel: CountryModel? = null

    private val loginService: ITuyaLogin = AccountServiceFactory.loginService()

    private val socialLoginService: ITuyaSocialLogin = AccountServiceFactory.socialLoginService()

    private val countrySelectService: CountrySelectService? =
        MicroContext.findService(CountrySelectService::class.java.name) as CountrySelectService?
    private val loginRequester = AuthCodeLoginManager()
    private val agreementService = AccountServiceFactory.agreementService()

    override fun initLoginOptions() {
        // These three service values are passed to the view unchanged, and the presenter makes no
        // decision from them.
        val needAgree = agreementService.isAgreed()
        val agreeStatus = agreementService.isAgreementAccepted()
        val agreeRequired = agreementService.isAgreementRequired()
        view.showAgreementOptions(needAgree, agreeStatus, agreeRequired)
    }

    override fun onDestroy() {
        // Releases all three helpers created at construction, so the presenter should not be used
        // after this.
        loginService.onDestroy()
        socialLoginService.onDestroy()
        loginRequester.destroy()
    }

    override fun getSocialLoginItems(context: Context): List<SocialLoginItemEntity> {
        // If no country service is registered, the region counts as not domestic (false).
        return socialLoginService.getSocialLoginItems(countrySelectService?.isDomesticRegion(context) ?: false)
    }

    override fun socialLogin(activity: Activity, account: String?) {
        socialLoginService.login(activity, SocialLoginEntity(account, countryModel?.countryCode), SocialLoginCallback(account, this, activity))
    }

    override fun fetchCountries(activity: Activity) {
        // 检查是否使用自定义登录逻辑
        if (CustomLoginConfig.customApi.isCountrySelectDisabled()) {
            return
        }
        // The picker gets the current code so it can show it as selected. The callback stores the
        // choice before showing it, so later code requests and page routes use the new country.
        countrySelectService?.selectCountry(activity, false, countryModel?.countryCode) {
            val model = CountryModel(it.c, it.n)
            countryModel = model
            view.showCountry(model)
        }
    }

    override fun openPasswordLogin(account: String?) {
        val bundle = Bundle()
        bundle.putString("countryCode", countryModel?.countryCode)
        bundle.putString("countryName", countryModel?.countryName)
        bundle.putString("account", account)
        bundle.putBoolean("routeFromPwdLogin", true)
        Router.navigate(Router.build(activity, "login", bundle))
    }

    override fun requestVerifyCode(account: String?) {
        view.showLoading()
        // The request carries no first field, only the account and the current country code, which
        // may be null.
        loginRequester.sendAuthCodeForType(LoginType.LOGIN, AuthCodeRequestEntity(null, account, countryModel?.countryCode), object : ILoginSdkCallback<Any> {
            override fun onSuccess(success: Any) {
                view.hideLoading()
                val bundle = Bundle()
                // The code has already been sent here, so haveSendCode is true. The target page
                // can then go straight to code entry.
                bundle.putInt("viewType", 9)
                bundle.putString("account", account)
                bundle.putString("countryCode", countryModel?.countryCode)
                bundle.putBoolean("haveSendCode", true)
                Router.navigate(Router.build(activity, "modifyPasswordVerify", bundle))
            }

            override fun onError(loginError: LoginError) {
                view.hideLoading()
                // The loading indicator is always hidden before the error is shown, so a failure
                // never leaves it on screen.
                view.showError(ErrorEntity(loginError.errorCode(), loginError.message))
            }
        })
    }

    override fun openRegisterPage(account: String?) {
        val bundle = Bundle()
        bundle.putString("countryCode", countryModel?.countryCode)
        bundle.putString("countryName", countryModel?.countryName)
        bundle.putString("account", account)
        Router.navigate(Router.build(activity, "registernew", bundle))
    }

    override fun updateCountry(countryCode: String?, countryName: String?) {
        // If either value is null or empty, the default country is used. For example, code "86"
        // with an empty name still falls back to the default.
        val model = if (countryCode.isNullOrEmpty() || countryName.isNullOrEmpty()) {
            LoginUIHelper.defaultCountry()
        } else {
            CountryModel(countryCode, countryName)
        }
        countryModel = model
        view.showCountry(model)
    }

    override fun hasMultipleCountries(): Boolean {
        // 检查是否使用自定义登录逻辑
        if (CustomLoginConfig.customApi.isCountryListHidden()) {
            return false
        }
        // The elvis operator binds tighter than the comparison, so this reads as (size ?: 0) > 1.
        // A missing service gives 0, which is false. Two countries give 2 > 1, which is true.
        return countrySelectService?.countryList()?.size ?: 0 > 1
    }

    /**
     * It holds the presenter so it can reach the presenter's private view and report errors there.
     */
    class SocialLoginCallback(private val account: String?, private val presenter: VerifyCodeLoginPresenter, private val activity: Activity) : ISocialLoginSdkCallback<User> {
        override fun onError(loginError: LoginError) {
            // Social login errors are shown on the view
            presenter.view.showError(ErrorEntity(loginError.errorCode(), loginError.message))
        }
    }
}
