/*
 * Adapts an IResultCallback to an ILoginSdkCallback: errors become a LoginException passed to a,
 * and success sends a placeholder object to onSuccess.
 */
package unnamed

import com.tuya.smart.login.skt.api.callback.ILoginSdkCallback
import com.tuya.smart.sdk.api.IResultCallback

class LoginResultCallback(private val loginCallback: ILoginSdkCallback<Any>?) : IResultCallback {
    override fun onError(code: String?, error: String?) {
        loginCallback?.a(LoginException(code, error))
    }

    override fun onSuccess() {
        loginCallback?.onSuccess(Any())
    }
}
