/*
 * Runs auth-code requests against the user instance from SdkHolder: sending codes, checking them,
 * logging in or querying merchants with them, and binding a mobile number. Each supported request
 * builds a request bean from the AuthCodeRequestEntity, turning missing strings into empty ones.
 * It hands that bean to the user instance with an anonymous callback that relays the outcome to
 * the ILoginSdkCallback. Those callbacks share the destroyed flag set by onDestroy, and once it is
 * set they drop results instead of forwarding them. Operations with no SDK path report
 * UnavailableError at once through the callback's a method.
 */
package unnamed

import com.tuya.smart.android.common.utils.ValidatorUtil
import com.tuya.smart.android.user.bean.TuyaMerchantBean
import com.tuya.smart.android.user.bean.TuyaUserCheckValidateCodeReqBean
import com.tuya.smart.android.user.bean.TuyaUserLoginWithCodeReqBean
import com.tuya.smart.android.user.bean.TuyaUserQueryMerchantWithCodeReqBean
import com.tuya.smart.android.user.bean.TuyaUserSendCodeReqBean
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.android.user.callback.ITuyaUserLoginCallback
import com.tuya.smart.android.user.callback.ITuyaUserResultCallback
import com.tuya.smart.login.skt.api.ITuyaAuthCodeApi
import com.tuya.smart.login.skt.api.callback.ILoginSdkCallback
import com.tuya.smart.login.skt.api.entity.AuthCodeRequestEntity
import com.tuya.smart.login.skt.api.entity.TwiceLoginResponseEntity
import com.tuya.smart.sdk.api.IResultCallback
import java.util.concurrent.atomic.AtomicBoolean

class AuthCodeApiImpl : ITuyaAuthCodeApi {

    /**
     * Every SDK callback below reads this before forwarding; being atomic, the write in onDestroy
     * is visible to callbacks running on other threads.
     */
    private val destroyed = AtomicBoolean(false)

    // Code type used when the request carries none
    private val defaultCodeType = 1

    /**
     * Unsupported here: UnavailableError goes to the callback at once, and the SDK is never
     * contacted.
     */
    override fun resetPasswordByAuthCode(request: AuthCodeRequestEntity, loginCallback: ILoginSdkCallback<Any>?) {
        loginCallback?.a(UnavailableError())
    }

    override fun sendAuthCode(request: AuthCodeRequestEntity, loginCallback: ILoginSdkCallback<Any>?) {
        val userSendCodeBean = TuyaUserSendCodeReqBean().apply {
            countryCode = request.countryCode.orEmpty()
            setUsername(request.account.orEmpty())
            // A null type falls back to 1, so a request without a type still asks for a code of
            // type 1.
            codeType = request.type ?: defaultCodeType
        }
        // If getUserInstance yields null, the safe call gives null and the elvis branch reports
        // UnavailableError instead.
        SdkHolder.get().getUserInstance()?.getValidateCode(userSendCodeBean, object : IResultCallback {
            override fun onError(code: String?, error: String?) {
                // Drops the SDK result once onDestroy has run, so nothing reaches a caller that
                // has been torn down.
                if (destroyed.get()) {
                    return
                }
                loginCallback?.a(LoginException(code, error))
            }

            override fun onSuccess() {
                if (destroyed.get()) {
                    return
                }
                // The SDK's success carries no data, so a fresh placeholder object is passed on.
                loginCallback?.onSuccess(Object())
            }
        }) ?: loginCallback?.a(UnavailableError())
    }

    override fun verifyAuthCode(request: AuthCodeRequestEntity, loginCallback: ILoginSdkCallback<Any>?) {
        // The type chooses the SDK call: 0 logs in with the code and 2 looks up merchants. Any
        // other value, including the default 1, only checks the code under that type.
        val code = request.type ?: defaultCodeType
        when (code) {
            0 -> {
                val userSendCodeBean = TuyaUserLoginWithCodeReqBean().apply {
                    setCode(request.authCode.orEmpty())
                    setUsername(request.account.orEmpty())
                    countryCode = request.countryCode.orEmpty()
                }
                SdkHolder.get().getUserInstance()?.loginWithVerifyCode(userSendCodeBean, object : ITuyaUserLoginCallback<User> {
                    // A null or empty list, or exactly one merchant, sends nothing to the caller;
                    // two or more merchants lead to ContactPermissionError.
                    override fun onPreLogin(merchantBeanList: MutableList<Any?>?) {
                        when {
                            merchantBeanList == null || merchantBeanList.isEmpty() -> return
                            merchantBeanList.size > 1 -> loginCallback?.a(ContactPermissionError())
                        }
                    }

                    override fun onSuccess(user: User?) {
                        if (destroyed.get()) {
                            return
                        }
                        loginCallback?.onSuccess(user)
                    }

                    override fun onError(code: String?, error: String?) {
                        if (destroyed.get()) {
                            return
                        }
                        loginCallback?.a(LoginException(code, error))
                    }
                }) ?: loginCallback?.a(UnavailableError())
            }
            2 -> {
                val merchantBean = TuyaUserQueryMerchantWithCodeReqBean().apply {
                    setCode(request.authCode.orEmpty())
                    setUsername(request.account.orEmpty())
                    countryCode = request.countryCode.orEmpty()
                }
                SdkHolder.get().getUserInstance()?.queryMerchantList(merchantBean,
                    object : ITuyaUserResultCallback<List<TuyaMerchantBean>> {

                        override fun onSuccess(merchantBeanList: List<TuyaMerchantBean>?) {
                            if (destroyed.get()) {
                                return
                            }
                            // An empty list is reported as UnavailableError. A null list fails
                            // this test and reaches the next line, which then passes null.
                            if (merchantBeanList?.isEmpty() == true) {
                                loginCallback?.a(UnavailableError())
                                return
                            }
                            // Only the first merchant's code is returned; for merchants [A, B] the
                            // caller gets A's merchantCode.
                            loginCallback?.onSuccess(merchantBeanList?.get(0)?.merchantCode)
                        }

                        override fun onError(code: String?, error: String?) {
                            if (destroyed.get()) {
                                return
                            }
                            loginCallback?.a(LoginException(code, error))
                        }
                    }
                ) ?: loginCallback?.a(UnavailableError())
            }
            else -> {
                val checkCodeBean = TuyaUserCheckValidateCodeReqBean().apply {
                    setCode(request.authCode.orEmpty())
                    setUsername(request.account.orEmpty())
                    countryCode = request.countryCode.orEmpty()
                    // Forwards the chosen type, e.g. 1 when the request carried none.
                    setCodeType(code)
                }
                SdkHolder.get().getUserInstance()?.checkValidateCode(checkCodeBean, object : IResultCallback {
                    override fun onError(code: String?, error: String?) {
                        if (destroyed.get()) {
                            return
                        }
                        loginCallback?.a(LoginException(code, error))
                    }

                    override fun onSuccess() {
                        if (destroyed.get()) {
                            return
                        }
                        loginCallback?.onSuccess(Object())
                    }
                }) ?: loginCallback?.a(UnavailableError())
            }
        }
    }

    /**
     * Same immediate UnavailableError as resetPasswordByAuthCode.
     */
    override fun loginByAuthCode(
        request: AuthCodeRequestEntity,
        loginCallback: ILoginSdkCallback<TwiceLoginResponseEntity>?
    ) {
        loginCallback?.a(UnavailableError())
    }

    override fun checkAuthCodeStatus(request: AuthCodeRequestEntity, loginCallback: ILoginSdkCallback<Any>?) {
        loginCallback?.a(UnavailableError())
    }

    override fun bindAuthCode(request: AuthCodeRequestEntity, loginCallback: ILoginSdkCallback<Any>?) {
        // Accounts that ValidatorUtil does not judge to be email addresses are bound as mobile
        // numbers; email accounts get UnavailableError.
        if (ValidatorUtil.isEmail(request.account).not()) {
            // Country code, account and code go to bindMobile as they are, without the orEmpty
            // defaults used elsewhere, and LoginResultCallback relays the result.
            SdkHolder.get().getUserInstance()
                ?.bindMobile(request.countryCode, request.account, request.authCode, LoginResultCallback(loginCallback))
                ?: loginCallback?.a(UnavailableError())
        } else {
            loginCallback?.a(UnavailableError())
        }
    }

    override fun registerByAuthCode(request: AuthCodeRequestEntity, loginCallback: ILoginSdkCallback<Any>?) {
        loginCallback?.a(UnavailableError())
    }

    /**
     * Only sets the flag; SDK calls already in flight still complete, but their callbacks then
     * discard the results.
     */
    override fun onDestroy() {
        destroyed.set(true)
    }
}
