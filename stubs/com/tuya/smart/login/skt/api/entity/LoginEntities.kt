// Stand-ins for the sign-in SDK's request/response entities, with the fields their callers use.
package com.tuya.smart.login.skt.api.entity

import com.tuya.smart.login.skt.api.entity.saas.CompanyEntity

class LoginRequestEntity(
    var account: String?,
    var password: String?,
    var countryCode: String?,
    var authCode: String? = null
) : CompanyEntity()

class PasswordRequestEntity(
    var account: String?,
    var countryCode: String?,
    var password: String?,
    var authCode: String?
) : CompanyEntity()

class PasswordInputEntity(var password: String?)

class RegisterRequestEntity(
    var account: String?,
    var password: String?,
    var countryCode: String?,
    var authCode: String?
) : CompanyEntity()

class TwiceLoginResponseEntity

class NotifyInfoResponseEntity {
    class NotifyServe {
        var remainingTimes: Int = 0
    }

    var phoneNotifyServe: NotifyServe? = null
    var smsNotification: NotifyServe? = null
}
