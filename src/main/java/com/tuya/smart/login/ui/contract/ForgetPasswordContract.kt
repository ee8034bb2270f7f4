package com.tuya.smart.login.ui.contract

import android.app.Activity
import com.tuya.smart.login.ui.entity.CountryModel
import com.tuya.smart.login.ui.entity.ErrorEntity

/**
 * Forgot-password screen: pick the country, send the reset code to the account.
 */
interface ForgetPasswordContract {

    interface IView {
        /** Shows an error. */
        fun showError(error: ErrorEntity)

        /** Hides the loading indicator. */
        fun hideLoading()

        /** Shows the loading indicator. */
        fun showLoading()

        /** Shows the chosen country. */
        fun showCountry(country: CountryModel)
    }

    interface IPresenter {
        /** True when more than one country can be chosen. */
        fun canSelectCountry(): Boolean

        /** Opens the country picker. */
        fun selectCountry(activity: Activity)

        /** Sends the reset code to the account. */
        fun sendResetCode(account: String?)

        /** Sets the starting country. */
        fun initCountry(inputCode: String?, countryName: String?)

        fun onDestroy()
    }
}
