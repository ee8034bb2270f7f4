package com.tuya.smart.login.ui.contract

import com.tuya.smart.login.ui.entity.ErrorEntity

/**
 * Set-password screen. The presenter's a(...) submits the password for the flow type
 * (0 register, 1 complete information, 2 reset, 3 change).
 */
interface SetPasswordContract {

    interface IView {
        /** Shows an error. */
        fun a(error: ErrorEntity)

        /** Hides the loading indicator. */
        fun b()

        /** Shows the loading indicator. */
        fun c()

        /** Shows the password rule the typed password breaks, or none. */
        fun e0(passwordError: String?)

        /** Closes the screen before the next one opens. */
        fun h()
    }

    interface IPresenter {
        fun a(type: Int, countryCode: String?, account: String?, password: String?, codeSecurity: String?)

        fun checkPassword(password: String?)

        fun onDestroy()
    }
}
