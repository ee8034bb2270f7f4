// Stand-in for the vendor's login customisation switches under their short name
// (com.thing.saas.login.custom.api.c): h() code type of the sign-in code, u() sign in right after
// registering, a_4.b()/c() country list hidden / country picking off. None is customised: all off.
package com.thing.saas.login.custom.api

object c {
    @JvmStatic
    fun h(): Boolean = false

    @JvmStatic
    fun u(): Boolean = false

    object a_4 {
        @JvmStatic
        fun b(): Boolean = LoginCustomConfig.isCountryListHidden()

        @JvmStatic
        fun c(): Boolean = LoginCustomConfig.isCountrySelectDisabled()

        @JvmStatic
        fun l(): Int = com.tuya.smart.R.string.commons_contact_permission
    }
}
