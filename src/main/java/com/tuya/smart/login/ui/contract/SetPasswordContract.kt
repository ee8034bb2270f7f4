package com.tuya.smart.login.ui.contract

import com.tuya.smart.login.ui.entity.ErrorEntity

/**
 * Set-password screen. The presenter's submitPassword(...) submits the password for the flow type
 * (0 register, 1 complete information, 2 reset, 3 change).
 */
interface SetPasswordContract {

    interface IView {
        /** Shows an error. */
        fun showError(error: ErrorEntity)

        /** Hides the loading indicator. */
        fun hideLoading()

        /** Shows the loading indicator. */
        fun showLoading()

        /** Shows the password rule the typed password breaks, or none. */
        fun showPasswordError(passwordError: String?)

        /** Closes the screen before the next one opens. */
        fun closeScreen()
    }

    interface IPresenter {
        fun submitPassword(type: Int, countryCode: String?, account: String?, password: String?, codeSecurity: String?)

        fun checkPassword(password: String?)

        fun onDestroy()
    }
}
