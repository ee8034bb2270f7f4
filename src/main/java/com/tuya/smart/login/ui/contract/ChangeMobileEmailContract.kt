package com.tuya.smart.login.ui.contract

/**
 * Change the bound phone or e-mail: the presenter's a(type) starts the change for "mobile" or
 * "email".
 */
interface ChangeMobileEmailContract {

    interface IView

    interface IPresenter {
        fun a(type: String?)

        fun onDestroy()
    }
}
