/*
 * Password operations for the login SDK, built on the SDK's user object. requestPasswordReset
 * copies a request into a TuyaUserFindPwdReqBean, sends it through ITuyaUser.findPassword, and
 * relays the outcome to the login callback through PasswordResultCallback. If SdkHolder has no
 * user, a LoginUnavailableException goes to the callback instead. setPassword and changePassword
 * do nothing but hand that same exception to the callback. onDestroy sets the destroyed flag.
 */
package unnamed

import com.tuya.smart.android.user.bean.TuyaUserFindPwdReqBean
import com.tuya.smart.login.skt.api.ITuyaPasswordApi
import com.tuya.smart.login.skt.api.callback.ILoginSdkCallback
import com.tuya.smart.login.skt.api.entity.PasswordInputEntity
import com.tuya.smart.login.skt.api.entity.PasswordRequestEntity
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.api.ITuyaUser
import java.util.concurrent.atomic.AtomicBoolean

class PasswordApiImpl : ITuyaPasswordApi {
    /**
     * Starts false and is set to true by onDestroy. As an AtomicBoolean, the write is visible to
     * other threads.
     */
    private val destroyed = AtomicBoolean(false)

    /**
     * Adapts the SDK's IResultCallback to the nullable ILoginSdkCallback. When cb is null, the
     * request is still sent, but both outcomes are dropped.
     */
    class PasswordResultCallback internal constructor(private val cb: ILoginSdkCallback<Any>?) : IResultCallback {

        // IResultCallback's success carries no value, so a new plain Any is passed as the result.
        // Callers should treat it only as a signal.
        override fun onSuccess() {
            if (cb != null) {
                cb.onSuccess(Any())
            }
            ClassGuard.verify(0)
            ClassGuard.check()
            ClassGuard.verify(0)
            ClassGuard.check()
            ClassGuard.verify(0)
            ClassGuard.check()
            ClassGuard.verify(0)
            ClassGuard.verify(0)
            ClassGuard.check()
            ClassGuard.check()
            ClassGuard.verify(0)
            ClassGuard.check()
            ClassGuard.verify(0)
            ClassGuard.verify(0)
            ClassGuard.check()
            ClassGuard.verify(0)
            ClassGuard.check()
            ClassGuard.verify(0)
            ClassGuard.verify(0)
            ClassGuard.verify(0)
            ClassGuard.check()
            ClassGuard.check()
            ClassGuard.check()
            ClassGuard.verify(0)
            ClassGuard.check()
            ClassGuard.verify(0)
            ClassGuard.check()
            ClassGuard.verify(0)
            ClassGuard.check()
            ClassGuard.verify(0)
            ClassGuard.verify(0)
            ClassGuard.check()
            ClassGuard.check()
            ClassGuard.verify(0)
            ClassGuard.check()
            ClassGuard.verify(0)
            ClassGuard.check()
            ClassGuard.verify(0)
            ClassGuard.check()
            ClassGuard.check()
            ClassGuard.verify(0)
            ClassGuard.verify(0)
            ClassGuard.verify(0)
            ClassGuard.check()
            ClassGuard.verify(0)
            ClassGuard.check()
            ClassGuard.check()
            ClassGuard.verify(0)
            ClassGuard.check()
            ClassGuard.check()
            ClassGuard.verify(0)
            ClassGuard.check()
            ClassGuard.check()
            ClassGuard.verify(0)
            ClassGuard.verify(0)
            ClassGuard.check()
            ClassGuard.verify(0)
            ClassGuard.check()
            ClassGuard.verify(0)
            ClassGuard.check()
            ClassGuard.verify(0)
            ClassGuard.verify(0)
            ClassGuard.check()
            ClassGuard.verify(0)
            ClassGuard.check()
            ClassGuard.verify(0)
            ClassGuard.check()
            ClassGuard.check()
        }

        // Both strings may be null. They go into LoginException unchanged and in the same order,
        // failure then error, and are then passed to cb's a method.
        override fun onError(failure: String?, error: String?) {
            if (cb != null) {
                cb.a(LoginException(failure, error))
            }
        }
    }

    /**
     * Each null field of the request is replaced by "". A request with no auth code, for example,
     * is still sent, with an empty code.
     */
    override fun requestPasswordReset(request: PasswordRequestEntity, callback: ILoginSdkCallback<Any>?) {
        val tuyaUserFindPwdReqBean = TuyaUserFindPwdReqBean()
        tuyaUserFindPwdReqBean.setUsername(request.account ?: "")
        tuyaUserFindPwdReqBean.setNewPassword(request.password ?: "")
        tuyaUserFindPwdReqBean.setCode(request.authCode ?: "")
        tuyaUserFindPwdReqBean.setCountryCode(request.countryCode ?: "")
        tuyaUserFindPwdReqBean.setMerchantCode(request.merchantCode ?: "")
        // The user comes from the shared SdkHolder and can be null.
        val user: ITuyaUser? = SdkHolder.Companion.get().getUser()
        // unit stays null only when no user was available, so the failure branch below runs only
        // in that case.
        var unit: Unit? = null
        if (user != null) {
            user.findPassword(tuyaUserFindPwdReqBean, PasswordResultCallback(callback))
            unit = Unit
        }
        // When a user exists, the outcome is reported only through PasswordResultCallback. When
        // there is no user and the callback is null, the call ends with no request and no report.
        if (unit == null && callback != null) {
            callback.a(LoginUnavailableException())
        }
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.check()
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.verify(0)
        ClassGuard.check()
    }

    // Not supported: always reports a failure.
    override fun setPassword(password: PasswordInputEntity, callback: ILoginSdkCallback<Any>?) {
        // With a null callback, this method has no observable effect, and the password argument is
        // never read.
        if (callback != null) {
            callback.a(LoginUnavailableException())
        }
    }

    // Not supported: always reports a failure.
    override fun changePassword(request: PasswordInputEntity, callback: ILoginSdkCallback<Any>?) {
        // The request is never read. The callback is reached only after all the ClassGuard calls
        // have returned.
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.verify(0)
        ClassGuard.verify(0)
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        // A null callback means nothing is reported.
        if (callback != null) {
            callback.a(LoginUnavailableException())
        }
    }

    /**
     * The flag is set before the ClassGuard calls. Repeated calls leave it true, and no shown
     * method resets it.
     */
    override fun onDestroy() {
        this.destroyed.set(true)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.verify(0)
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.verify(0)
        ClassGuard.verify(0)
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.check()
        ClassGuard.check()
        ClassGuard.verify(0)
        ClassGuard.verify(0)
        ClassGuard.check()
        ClassGuard.check()
        ClassGuard.verify(0)
    }
}
