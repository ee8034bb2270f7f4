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
        fun a(error: ErrorEntity)

        /** Hides the loading indicator. */
        fun b()

        /** Shows the loading indicator. */
        fun c()

        /** Shows the chosen country. */
        fun e1(country: CountryModel)
    }

    interface IPresenter {
        /** True when more than one country can be chosen. */
        fun b(): Boolean

        /** Opens the country picker. */
        fun e(activity: Activity)

        /** Sends the reset code to the account. */
        fun h(account: String?)

        /** Sets the starting country. */
        fun k(inputCode: String?, countryName: String?)

        fun onDestroy()
    }
}
