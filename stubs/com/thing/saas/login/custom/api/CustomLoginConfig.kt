// Stand-in for the vendor's holder of the installed login customisation
// (com.thing.saas.login.custom.api.CustomLoginConfig): customApi is the uncustomised default.
package com.thing.saas.login.custom.api

object CustomLoginConfig {
    val customApi: LoginCustomConfig
        get() = LoginCustomConfig
}
