package com.tuya.smart.login.ui

import com.tuya.smart.login.ui.entity.CountryModel
import java.util.Locale
import unnamed.LoginConfig

/**
 * Helpers shared by the login screens.
 */
object LoginUIHelper {

    /**
     * The country a login screen starts on when none is passed to it: the signed-in user's phone code
     * ("+86" as its name), else the device's country, with no phone code until one is picked.
     */
    @JvmStatic
    fun defaultCountry(): CountryModel = LoginConfig.getUser()?.phoneCode?.takeIf { it.isNotEmpty() }
        ?.let { CountryModel(it, "+$it") } ?: CountryModel("", Locale.getDefault().displayCountry)
}
