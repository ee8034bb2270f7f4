/*
 * Declares the model, presenter and view roles of the IoT preview screen and the error, message,
 * completion and teardown callbacks they exchange.
 */
package com.tuya.smart.iot.preview.contract

interface IIoTPreviewContract {

    interface IModel

    interface IPresenter {
        fun onError(type: Int, msg: String?)

        fun onDestroy()
    }

    interface IView {
        fun showMessage(msg: String?)
        fun showError(type: Int)
        fun complete()
    }
}
