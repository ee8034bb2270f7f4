package com.tuya.smart.login.ui.contract

import com.tuya.smart.login.ui.entity.ErrorEntity

/**
 * Password check before the bound phone or e-mail is changed.
 */
interface ChangeAccountVerifyContract {

    interface IView {
        fun showLoading()

        fun hideLoading()

        fun showError(error: ErrorEntity)
    }

    interface IPresenter {
        fun verifyPassword(mobile: Boolean, password: String?)

        fun getAccount(mobile: Boolean): String?

        fun openForgotPassword(mobile: Boolean)

        fun onDestroy()
    }
}
