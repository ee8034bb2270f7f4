/*
 * The view only renders what the presenter hands it, while the presenter owns the country, the
 * agreement options, the code request and the navigation. VerifyCodeLoginActivity calls
 * initLoginOptions and updateCountry on create. On a country tap it calls hasMultipleCountries
 * before fetchCountries, and it calls onDestroy last.
 */
package com.tuya.smart.login.ui.contract

import android.app.Activity
import android.content.Context
import com.tuya.smart.login.core.entity.SocialLoginItemEntity
import com.tuya.smart.login.ui.entity.CountryModel
import com.tuya.smart.login.ui.entity.ErrorEntity

/**
 * Code sign-in screen: country, account, send the code; links to password sign-in and register.
 */
interface VerifyCodeLoginContract {

    interface IView {
        /**
         * needAgree shows the agreement box; agreeRequired also makes the activity's send button
         * wait for the box to be checked.
         */
        fun showAgreementOptions(needAgree: Boolean, agreed: Boolean, agreeRequired: Boolean)

        fun showCountry(country: CountryModel)

        fun showLoading()

        fun hideLoading()

        fun showError(error: ErrorEntity)
    }

    interface IPresenter {
        fun initLoginOptions()

        fun getSocialLoginItems(context: Context): List<SocialLoginItemEntity>

        fun socialLogin(activity: Activity, account: String?)

        fun fetchCountries(activity: Activity)

        fun openPasswordLogin(account: String?)

        fun requestVerifyCode(account: String?)

        fun openRegisterPage(account: String?)

        fun updateCountry(countryCode: String?, countryName: String?)

        fun hasMultipleCountries(): Boolean

        fun onDestroy()
    }
}
