/*
 * Forwards login, logout, session refresh and teardown to a login API that is looked up once, at
 * construction, from a service registry by the ISktLoginApiService class name. When no service is
 * found, each call that has a callback reports a new LoginError instead, and onDestroy does
 * nothing.
 */
package unnamed

import com.tuya.smart.android.user.bean.User
import com.tuya.smart.login.core.api.ITuyaLogin
import com.tuya.smart.login.skt.api.ITuyaLoginApi
import com.tuya.smart.login.skt.api.callback.ILoginSdkCallback
import com.tuya.smart.login.skt.api.entity.LoginRequestEntity
import com.tuya.smart.login.skt.api.service.ISktLoginApiService

/**
 * 转发到登录服务提供的 [ITuyaLoginApi] 的代理，服务缺失时直接回调错误
 */
class LoginApiProxy : ITuyaLogin, ITuyaLoginApi{
    /**
     * If the registry has no service when the proxy is built, the proxy stays without an API for
     * its whole life.
     */
    private val loginApi: ITuyaLoginApi? =
        (com.tuya.smart.api.a.a(ISktLoginApiService::class.java.name) as ISktLoginApiService?)?.loginApi

    /**
     * Only login uses this wrapper; errors pass straight through, and successes go through
     * TempUnitManager.applyTempUnit first.
     */
    private class CallbackWrapper(private val callback: ILoginSdkCallback<User>?) : ILoginSdkCallback<User> {

        override fun onSuccess(result: User?) {
            notifySuccess(result)
        }

        override fun a(e: LoginException) {
            callback?.a(e)
        }

        private fun notifySuccess(result: User?) {
            TempUnitManager.applyTempUnit(result)
            callback?.onSuccess(result)
        }

    }


    override fun logout(callback: ILoginSdkCallback<Any>?) {
        // These overrides return Unit, so the elvis branch runs only when loginApi is null, never
        // because of the call's outcome.
        loginApi?.logout(callback) ?: callback?.a(LoginError())
    }

    override fun refreshSession(callback: ILoginSdkCallback<Any>?) {
        loginApi?.refreshSession(callback) ?: callback?.a(LoginError())
    }

    override fun login(entity: LoginRequestEntity, callback: ILoginSdkCallback<User>?) {
        loginApi?.login(entity, CallbackWrapper(callback)) ?: callback?.a(LoginError())
    }

    override fun onDestroy() {
        loginApi?.onDestroy()
    }


}
