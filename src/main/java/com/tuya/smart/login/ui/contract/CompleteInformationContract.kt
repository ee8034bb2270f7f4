/*
 * Splits the bind screen into a view and a presenter. The view only displays agreement state, the
 * country, loading and errors. The presenter owns the country choice, the bind options and the
 * code request for a given viewType, account and sid.
 */
package com.tuya.smart.login.ui.contract

import android.app.Activity
import com.tuya.smart.login.ui.entity.CountryModel
import com.tuya.smart.login.ui.entity.ErrorEntity

/**
 * Bind a phone or e-mail to the account: country, account, send the code.
 */
interface CompleteInformationContract {

    interface IView {
        fun showAgreement(agreed: Boolean, accepted: Boolean, required: Boolean)

        fun showCountry(country: CountryModel)

        fun showLoading()

        fun hideLoading()

        fun showError(error: ErrorEntity)
    }

    interface IPresenter {
        fun refreshBindOptions()

        fun sendVerifyCode(viewType: Int, account: String?, sid: String?)

        fun selectCountry(activity: Activity)

        /**
         * Lets the view decide whether a country tap should open the picker.
         */
        fun hasMultipleCountries(): Boolean

        fun setCountry(countryCode: String?, countryName: String?)

        fun onDestroy()
    }
}
