package com.tuya.smart.login.ui.contract

/**
 * Change the bound phone or e-mail: the presenter's startChange(type) starts the change for "mobile" or
 * "email".
 */
interface ChangeMobileEmailContract {

    interface IView

    interface IPresenter {
        fun startChange(type: String?)

        fun onDestroy()
    }
}
