// Stand-in for the vendor's login customisation settings (com.thing.saas.login.custom.api.LoginCustomConfig):
// no customisation is installed, so every switch is off.
package com.thing.saas.login.custom.api

object LoginCustomConfig {
    @JvmStatic
    fun shouldClearTaskOnLogin(): Boolean = false

    val instance: LoginCustomConfig
        get() = this

    fun isCountrySelectDisabled(): Boolean = false

    fun isCountryListHidden(): Boolean = false
}
