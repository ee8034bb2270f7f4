/*
 * Implements ITuyaQRCodeLogin by forwarding each request (authorize, fetch token, log in, get
 * info) with its callback to an ITuyaQRCodeLoginApi fixed when the wrapper is built. If that API
 * is null, each request method skips the call and passes a new LoginError to the callback's a
 * method instead. A null callback receives nothing. onDestroy is forwarded only when the API
 * exists.
 */
package unnamed

import com.tuya.smart.android.user.bean.User
import com.tuya.smart.login.core.api.ITuyaQRCodeLogin
import com.tuya.smart.login.skt.api.ITuyaQRCodeLoginApi
import com.tuya.smart.login.skt.api.callback.ILoginSdkCallback
import com.tuya.smart.login.skt.api.entity.QRCodeAuthRequestEntity
import com.tuya.smart.login.skt.api.entity.QRCodeInfoRequestEntity
import com.tuya.smart.login.skt.api.entity.QRCodeInfoResponseEntity
import com.tuya.smart.login.skt.api.entity.QRCodeLoginRequestEntity
import com.tuya.smart.login.skt.api.entity.QRCodeTokenRequestEntity
import com.tuya.smart.login.skt.api.service.ISktLoginApiService

class QrCodeLoginWrapper: ITuyaQRCodeLogin {

    /**
     * Read once at construction from the result of com.tuya.smart.api.a.a, called with the
     * ISktLoginApiService class name and cast nullably; if either step yields null, this stays
     * null for the wrapper's whole life.
     */
    private val api: ITuyaQRCodeLoginApi? = kotlin.run {
        (com.tuya.smart.api.a.a(ISktLoginApiService::class.java.name) as ISktLoginApiService?)?.qrCodeLoginApi
    }

    override fun authorizeQRCode(request: QRCodeAuthRequestEntity, callback: ILoginSdkCallback<Any>?) {
        if (api == null) {
            callback?.a(LoginError())
        } else {
            api.authorizeQRCode(request, callback)
        }
    }

    override fun fetchQRCodeToken(request: QRCodeTokenRequestEntity, callback: ILoginSdkCallback<String>?) {
        if (api == null) {
            callback?.a(LoginError())
        } else {
            api.fetchQRCodeToken(request, callback)
        }
    }

    override fun loginByQRCode(request: QRCodeLoginRequestEntity, callback: ILoginSdkCallback<User>?) {
        if (api == null) {
            callback?.a(LoginError())
        } else {
            api.loginByQRCode(request, callback)
        }
    }

    override fun onDestroy() {
        api?.onDestroy()
    }

    override fun getQRCodeInfo(request: QRCodeInfoRequestEntity, callback: ILoginSdkCallback<QRCodeInfoResponseEntity>?) {
        if (api == null) {
            callback?.a(LoginError())
        } else {
            api.getQRCodeInfo(request, callback)
        }
    }
}
