/*
 * Handles account binding so that only binding a mobile number is ever attempted. An account that
 * validates as an email, or a missing current user, is answered at once through the callback's a
 * method. Otherwise the request goes to the user's bindMobile. Notify-info and unbind requests
 * always pass an UnavailableError to a. onDestroy sets a flag that only the asynchronous
 * bindMobile results check, so the immediate rejections are still delivered after destroy.
 */
package unnamed

import com.tuya.smart.android.common.utils.ValidatorUtil
import com.tuya.smart.login.skt.api.ITuyaBindApi
import com.tuya.smart.login.skt.api.callback.ILoginSdkCallback
import com.tuya.smart.login.skt.api.entity.BindRequestEntity
import com.tuya.smart.login.skt.api.entity.NotifyInfoResponseEntity
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.api.ITuyaUser
import java.util.concurrent.atomic.AtomicBoolean

class BindApiImpl : ITuyaBindApi {

    // Set on destroy; bind results arriving afterwards are dropped.
    private val destroyed = AtomicBoolean(false)

    override fun bindAccount(
        entity: BindRequestEntity,
        loginCallback: ILoginSdkCallback<Any>?
    ) {
        // Inside apply, countryCode, account and authCode resolve on entity. Each return@apply
        // leaves only the lambda, but since nothing follows it, the method ends there too.
        entity.apply {
            // Only mobile numbers can be bound here.
            if (ValidatorUtil.isEmail(account)) {
                loginCallback?.apply {
                    a(UnavailableError())
                }
                return@apply
            }
            // The user is looked up on every call, so a null at this moment ends this request with
            // NoUserError.
            val user: ITuyaUser? = SdkHolder.get().getUser()
            if (user == null) {
                loginCallback?.a(NoUserError())
                return@apply
            }
            user.bindMobile(countryCode, account, authCode, object : IResultCallback {
                override fun onError(code: String?, error: String?) {
                    // The flag is read when the result arrives, not when the request starts, so a
                    // destroy in between suppresses the result.
                    if (destroyed.get()) return
                    loginCallback?.apply {
                        a(LoginError(code, error))
                    }
                }

                override fun onSuccess() {
                    if (destroyed.get()) return
                    loginCallback?.onSuccess(Any())
                }
            })
        }
    }

    override fun getBindNotifyInfo(callback: ILoginSdkCallback<NotifyInfoResponseEntity>?) {
        callback?.a(UnavailableError())
    }

    override fun unbindAccount(
        entity: BindRequestEntity,
        loginCallback: ILoginSdkCallback<Any>?
    ) {
        loginCallback?.a(UnavailableError())
    }

    override fun onDestroy() {
        destroyed.set(true)
    }
}
