/*
 * Hands out account services for the login screens and builds a new instance on each call. The
 * auth-code and bind services wrap APIs taken from the sign-in service found through MicroContext.
 * getLoginService, getPasswordService, getBind and getAgreement only call another factory function
 * and are exposed as Java statics.
 */
package unnamed

import com.tuya.smart.api.MicroContext
import com.tuya.smart.login.core.api.ITuyaAgreement
import com.tuya.smart.login.core.api.ITuyaAuthCode
import com.tuya.smart.login.core.api.ITuyaBind
import com.tuya.smart.login.core.api.ITuyaLogin
import com.tuya.smart.login.core.api.ITuyaPassword
import com.tuya.smart.login.core.api.ITuyaSocialLogin
import com.tuya.smart.login.skt.api.ITuyaAuthCodeApi
import com.tuya.smart.login.skt.api.ITuyaBindApi
import com.tuya.smart.login.skt.api.service.ISktLoginApiService

/**
 * Gives the login screens their account services; each call makes a new one, which the caller
 * releases with onDestroy.
 */
object AccountServiceFactory {

    /**
     * Adapts the sign-in API to ITuyaAuthCode by delegating every ITuyaAuthCodeApi member to the
     * given api.
     */
    private class AuthCodeService(api: ITuyaAuthCodeApi) : ITuyaAuthCode, ITuyaAuthCodeApi by api

    private class BindService(api: ITuyaBindApi) : ITuyaBind, ITuyaBindApi by api

    /** The registered sign-in service, or null when none is registered. */
    fun loginApiService(): ISktLoginApiService? =
        MicroContext.findService<Any>(ISktLoginApiService::class.java.name) as ISktLoginApiService?

    @JvmStatic
    fun loginService(): ITuyaLogin = LoginApiProxy()

    @JvmStatic
    fun getLoginService(): ITuyaLogin = loginService()

    @JvmStatic
    fun passwordService(): ITuyaPassword = PasswordManager()

    @JvmStatic
    fun getPasswordService(): ITuyaPassword = passwordService()

    /**
     * Fails with a null-pointer exception when no sign-in service is registered or when it has no
     * auth-code API.
     */
    @JvmStatic
    fun getAuthCodeService(): ITuyaAuthCode = AuthCodeService(loginApiService()!!.authCodeApi!!)

    /**
     * Fails the same way when there is no sign-in service or it has no bind API.
     */
    @JvmStatic
    fun getBindService(): ITuyaBind = BindService(loginApiService()!!.bindApi!!)

    @JvmStatic
    fun getBind(): ITuyaBind = getBindService()

    @JvmStatic
    fun agreementService(): ITuyaAgreement = AgreementManager()

    @JvmStatic
    fun getAgreement(): ITuyaAgreement = agreementService()

    @JvmStatic
    fun socialLoginService(): ITuyaSocialLogin = SocialLoginManager()
}
