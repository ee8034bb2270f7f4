package com.tuya.property.help.view.view.api

import android.content.Intent
import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpDetailBean

/**
 * The service part of a help order's detail: shows the order, takes the service record and its
 * pictures, and gets the picture picker's results.
 */
interface IServiceView {
    fun setData(detailBean: TuyaPropertyButlerHelpDetailBean)

    fun getOrderContent(): String?

    fun getSelectedPice(): String?

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun handlePermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)
}
