/*
 * Forwards login SDK results to a result callback: errors carry code and message, success data is
 * dropped, and a null callback ignores both.
 */
package unnamed

import com.tuya.smart.login.skt.api.callback.ILoginSdkCallback
import com.tuya.smart.sdk.api.IResultCallback

class PasswordCallback(private val callback: IResultCallback?) :
    ILoginSdkCallback<Any> {

    override fun a(e: LoginException) {
        callback?.onError(e.errorCode(), e.message)
    }

    override fun onSuccess(data: Any?) {
        callback?.onSuccess()
    }
}
