package com.tuya.smart.login.ui

import com.tuya.smart.login.ui.entity.CountryModel
import java.util.Locale

/**
 * Helpers shared by the login screens.
 */
object LoginUIHelper {

    /**
     * The country a login screen starts on when none is passed to it: the device's country, with no
     * phone code until one is picked.
     */
    @JvmStatic
    fun defaultCountry(): CountryModel = CountryModel("", Locale.getDefault().displayCountry)
}
