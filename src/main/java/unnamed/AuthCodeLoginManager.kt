/*
 * Drives verification-code account flows in two steps: sendAuthCodeForType starts a flow for a
 * LoginType, and loginByType finishes it by verifying the code, binding, unbinding, checking
 * status or logging in. For the code-based flows, both steps write the same numeric request.type,
 * so the code is sent and verified under the same type. Each service reply goes through a private
 * inner callback class, which may rewrite the error message or update stored account state before
 * forwarding to the caller's callback. The three services and the Application are fetched once at
 * construction, and destroy releases only the auth-code service.
 */
package unnamed

import android.app.Application
import com.thing.saas.login.custom.api.c
import com.tuya.smart.android.common.utils.ValidatorUtil
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.login.core.api.ITuyaAuthCode
import com.tuya.smart.login.core.api.ITuyaBind
import com.tuya.smart.login.core.api.ITuyaLogin
import com.tuya.smart.login.R
import com.tuya.smart.login.skt.api.callback.ILoginSdkCallback
import com.tuya.smart.login.skt.api.entity.AuthCodeRequestEntity
import com.tuya.smart.login.skt.api.entity.BindRequestEntity
import com.tuya.smart.login.skt.api.entity.LoginRequestEntity
import com.tuya.smart.login.skt.api.entity.TwiceLoginResponseEntity
import com.tuya.smart.sdk.TuyaSdk

class AuthCodeLoginManager {

    /**
     * Service references are fixed at construction and shared by every flow of this instance.
     */
    private val authCodeService: ITuyaAuthCode
    private val loginService: ITuyaLogin
    private val bindService: ITuyaBind
    private val application: Application
    
    constructor() {
        authCodeService = AccountServiceFactory.getAuthCodeService()
        loginService = AccountServiceFactory.getLoginService()
        bindService = AccountServiceFactory.getBindService()
        application = TuyaSdk.getApplication()
    }
    
    // Maps the flow type to the type value sent with the auth-code request
    private fun getLoginType(type: LoginType): Int {
        // Worked values: LOGIN gives 0 when c.h() is true and 2 otherwise; CHANGEPASSWORD gives 2
        // when c.h() is true and 3 otherwise; REGISTER falls to the else branch and gives 1. LOGIN
        // and CHANGEPASSWORD can therefore both send 2.
        return when (type) {
            LoginType.LOGIN -> {
                if (c.h()) 0 else 2
            }
            LoginType.CHANGEPASSWORD -> {
                if (c.h()) 2 else 3
            }
            else -> {
                1
            }
        }
    }
    
    /**
     * Mutates the passed request before handing it to the service. A null type, or any type not
     * listed, matches the empty else branch, so no service call is made and the callback is never
     * invoked.
     */
    fun sendAuthCodeForType(type: LoginType?, request: AuthCodeRequestEntity, callback: ILoginSdkCallback<Any>?) {
        when (type) {
            LoginType.LOGIN, LoginType.REGISTER, LoginType.CHANGEPASSWORD -> {
                request.type = getLoginType(type)
                authCodeService.sendAuthCode(request, callback)
            }
            LoginType.COMPLETEINFO -> {
                request.type = 5
                authCodeService.sendAuthCode(request, callback)
            }
            LoginType.LOGOFF -> {
                request.type = 8
                authCodeService.sendAuthCode(request, callback)
            }
            // The bind, register and reset branches do not set request.type, so they send whatever
            // type the caller left on the request.
            LoginType.BINDACCOUNT -> {
                authCodeService.bindAuthCode(request, callback)
            }
            LoginType.BINDACCOUNT_FOR_VAS -> {
                authCodeService.registerByAuthCode(request, callback)
            }
            LoginType.INFORMATION -> {
                authCodeService.resetPasswordByAuthCode(request, callback)
            }
            LoginType.REBINDACCOUNT -> {
                request.type = 7
                authCodeService.sendAuthCode(request, callback)
            }
            LoginType.TWICELOGIN -> {
                // TWICELOGIN logs in with the auth code here, not in loginByType, and wraps the
                // callback.
                authCodeService.loginByAuthCode(request, TwiceLoginCallback(callback))
            }
            else -> {
            }
        }
    }
    
    /**
     * Second step of a flow. It repeats the type mapping from sendAuthCodeForType, so those two
     * when blocks must be changed together. Null or unlisted types do nothing.
     */
    fun loginByType(type: LoginType?, request: AuthCodeRequestEntity, callback: ILoginSdkCallback<Any>?) {
        when (type) {
            LoginType.LOGIN -> {
                request.type = getLoginType(type)
                requestAuthCode(type, request, callback)
            }
            LoginType.REGISTER -> {
                request.type = getLoginType(type)
                requestAuthCode(type, request, callback)
            }
            LoginType.COMPLETEINFO -> {
                request.type = 5
                requestAuthCode(type, request, callback)
            }
            LoginType.CHANGEPASSWORD -> {
                request.type = getLoginType(type)
                requestAuthCode(type, request, callback)
            }
            LoginType.LOGOFF -> {
                request.type = 8
                requestAuthCode(type, request, callback)
            }
            // Both bind variants take the same bind call here, although their first steps call
            // different auth-code methods.
            LoginType.BINDACCOUNT, LoginType.BINDACCOUNT_FOR_VAS -> {
                bindAccount(request, callback)
            }
            LoginType.INFORMATION -> {
                sendVerifyCode(request, callback)
            }
            LoginType.REBINDACCOUNT -> {
                rebindAccount(request, callback)
            }
            // TWICELOGIN finishes with a password login that carries the auth code as well.
            LoginType.TWICELOGIN -> {
                loginWithPassword(request, callback)
            }
            else -> {
            }
        }
    }
    
    private fun requestAuthCode(type: LoginType, request: AuthCodeRequestEntity, callback: ILoginSdkCallback<Any>?) {
        // AuthCodeCallback keeps the type and request so it can act on COMPLETEINFO success.
        authCodeService.verifyAuthCode(request, AuthCodeCallback(callback, type, request))
    }
    
    private fun bindAccount(request: AuthCodeRequestEntity, callback: ILoginSdkCallback<Any>?) {
        // Builds the bind entity from the account, country code, sid and auth code.
        bindService.bindAccount(
            BindRequestEntity(request.account, request.countryCode, request.sid, request.authCode),
            BindCallback(callback)
        )
    }
    
    private fun sendVerifyCode(request: AuthCodeRequestEntity, callback: ILoginSdkCallback<Any>?) {
        authCodeService.checkAuthCodeStatus(request, VerifyCodeCallback(callback))
    }
    
    private fun loginWithPassword(request: AuthCodeRequestEntity, callback: ILoginSdkCallback<Any>?) {
        loginService.login(
            LoginRequestEntity(request.account, request.password, request.countryCode, request.authCode),
            LoginCallback(callback)
        )
    }
    
    private fun rebindAccount(request: AuthCodeRequestEntity, callback: ILoginSdkCallback<Any>?) {
        // When FlagGuard reports the rebind as expired, the caller gets error code "-1" with a
        // localized timeout message, and no unbind call is made.
        if (FlagGuard.isRebindExpired()) {
            callback?.a(LoginException("-1", application.getString(R.string.ty_login_change_overtime)))
            return
        }
        // The rebind step calls unbindAccount. RebindCallback records the account only after this
        // call succeeds.
        bindService.unbindAccount(
            BindRequestEntity(request.account, request.countryCode, request.sid, request.authCode),
            RebindCallback(request, callback)
        )
    }
    
    fun destroy() {
        authCodeService.onDestroy()
    }

    /**
     * Forwards verify results. On COMPLETEINFO success it also stores the entity's country code on
     * the saved user.
     */
    private inner class AuthCodeCallback(
        private val callback: ILoginSdkCallback<Any>?,
        private val loginType: LoginType,
        private val entity: AuthCodeRequestEntity
    ) : ILoginSdkCallback<Any> {
        
        override fun a(e: LoginException) {
            // A null service message is replaced by a localized verify-code error, while the
            // original code is kept.
            val defaultMessage = application.getString(R.string.login_error_verify_code)
            callback?.a(
                LoginException(
                    e.code,
                    e.message ?: defaultMessage
                )
            )
        }
        
        override fun onSuccess(success: Any?) {
            // The caller is notified before the saved user is updated. Code that reads
            // LoginConfig.getUser() inside its onSuccess still sees the old phone code.
            callback?.onSuccess(success)
            // This runs only for COMPLETEINFO with an account that is not in email format. The
            // update is skipped when no user is saved.
            if (loginType == LoginType.COMPLETEINFO && !ValidatorUtil.isEmail(entity.account)) {
                val user = LoginConfig.getUser()
                if (user != null) {
                    user.setPhoneCode(entity.countryCode)
                    LoginConfig.saveUser(user)
                }
            }
        }
    }

    private inner class VerifyCodeCallback(
        private val callback: ILoginSdkCallback<Any>?
    ) : ILoginSdkCallback<Any> {
        
        override fun a(e: LoginException) {
            val defaultMessage = application.getString(R.string.login_error_verify_code)
            callback?.a(
                LoginException(
                    e.code,
                    e.message ?: defaultMessage
                )
            )
        }
        
        override fun onSuccess(success: Any?) {
            // The service result is dropped, and the caller always receives a new empty Any.
            callback?.onSuccess(Any())
        }
    }

    private inner class LoginCallback(
        private val callback: ILoginSdkCallback<Any>?
    ) : ILoginSdkCallback<User> {
        
        override fun a(e: LoginException) {
            callback?.a(e)
        }
        
        override fun onSuccess(success: User?) {
            // Narrows the result to User before forwarding it to the caller.
            val user = success as User
            callback?.onSuccess(user)
        }
    }

    private inner class RebindCallback(
        private val entity: AuthCodeRequestEntity,
        private val callback: ILoginSdkCallback<Any>?
    ) : ILoginSdkCallback<Any> {
        
        override fun a(e: LoginException) {
            callback?.a(e)
        }
        
        override fun onSuccess(success: Any?) {
            // Any account not in email format counts as a phone account. The flag and the saved
            // account are written before the bind-success notice and before the caller's callback.
            val isPhone = !InputValidator.isEmail(entity.account)
            FlagGuard.setPhoneAccount(isPhone)
            FlagGuard.saveAccount(entity.account, isPhone)
            LoginStateHolder.onBindSuccess()
            callback?.onSuccess(success)
        }
    }

    private inner class BindCallback(
        private val callback: ILoginSdkCallback<Any>?
    ) : ILoginSdkCallback<Any> {
        
        override fun a(e: LoginException) {
            callback?.a(e)
        }
        
        override fun onSuccess(success: Any?) {
            // The bind-success state is updated before the caller is told, so the caller sees the
            // new state.
            LoginStateHolder.onBindSuccess()
            callback?.onSuccess(success)
        }
    }

    private inner class TwiceLoginCallback(
        private val callback: ILoginSdkCallback<Any>?
    ) : ILoginSdkCallback<TwiceLoginResponseEntity> {
        
        override fun a(e: LoginException) {
            callback?.a(e)
        }
        
        override fun onSuccess(responseEntity: TwiceLoginResponseEntity?) {
            // The response entity is forwarded unchanged, including null.
            callback?.onSuccess(responseEntity)
        }
    }
}
