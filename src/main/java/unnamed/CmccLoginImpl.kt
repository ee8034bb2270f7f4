/*
 * Implements the one-click login contract by handing each call to one of two services that are
 * looked up by class name when the object is built: a login API taken from a login service group,
 * and an SSO service. Either lookup can give null, so every call is null-guarded and then does
 * nothing, returns false or null, or sends an error callback. isCmccAvailable decides whether
 * requestLoginToken can work: it needs the SSO service, a non-international region, both feature
 * flags on and a non-empty key and secret.
 */
package unnamed

import android.text.TextUtils
import com.tuya.smart.android.thirdparty.duck.ThirdPartyTool
import com.tuya.smart.cmccsso.api.AbsCmccSsoService
import com.tuya.smart.cmccsso.api.CmccGetTokenListener
import com.tuya.smart.cmccsso.bean.AuthThemeConfig
import com.tuya.smart.login.core.api.ITuyaCmccLogin
import com.tuya.smart.login.skt.api.ITuyaCmccLoginApi
import com.tuya.smart.login.skt.api.callback.ILoginSdkCallback
import com.tuya.smart.login.skt.api.service.ISktLoginApiService
import com.tuya.smart.sdk.TuyaSdk

class CmccLoginImpl : ITuyaCmccLogin {
    /**
     * Null when the service group is not found or has no login API. It is resolved once for each
     * instance and never retried.
     */
    private val loginApi: ITuyaCmccLoginApi? = run {
        val group = com.tuya.smart.api.a.a(ISktLoginApiService::class.java.name) as ISktLoginApiService?
        group?.cmccLoginApi
    }

    private val ssoService: AbsCmccSsoService? =
        com.tuya.smart.api.a.a(AbsCmccSsoService::class.java.name) as AbsCmccSsoService?

    private val application = TuyaSdk.getApplication()

    override fun checkCmccLoginAvailable(callback: ILoginSdkCallback<Boolean>?) {
        if (loginApi != null) {
            loginApi.checkCmccLoginAvailable(callback)
        } else {
            // With no login API the callback gets a LoginError instead of an answer. A null
            // callback means the result is dropped.
            callback?.a(LoginError())
        }
    }

    override fun isCmccAvailable(): Boolean {
        if (ssoService != null) {
            if (RegionType.INTERNATION == AppEnvironment.getRegion()) {
                // 国际站没有中国移动的sso功能
                return false
            }
            // The resource feature flag is passed as the second argument, the fallback for the
            // pack config lookup.
            val phoneNumberOneClickLoginSupported = com.tuya.smart.tuyapackconfig.PackConfig.getBoolean(
                "is_phone_number_one_click_login_support",
                application.resources.getBoolean(com.tuya.smart.login.plug.sdk.FeatureFlagIds.is_phone_number_one_click_login_support)
            )
            val phoneNumberOneClickLoginEnable = com.tuya.smart.tuyapackconfig.PackConfig.getBoolean(
                "is_phone_number_one_click_login_enable",
                application.resources.getBoolean(com.tuya.smart.login.plug.sdk.FeatureFlagIds.is_phone_number_one_click_login_enable)
            )
            val simAppKey: String? = com.tuya.smart.tuyapackconfig.PackConfig.getString("simAppKey", ThirdPartyTool.getString("simAppKey"))
            val simAppSecret = com.tuya.smart.tuyapackconfig.PackConfig.getString("simAppSecret", ThirdPartyTool.getString("simAppSecret"))
            // All four must hold. For example, supported and enabled flags with an empty secret
            // still return false. TextUtils.isEmpty treats both null and "" as empty.
            return (phoneNumberOneClickLoginSupported &&
                    phoneNumberOneClickLoginEnable &&
                    !TextUtils.isEmpty(simAppKey) &&
                    !TextUtils.isEmpty(simAppSecret))
        } else {
            return false
        }
    }

    override fun requestLoginToken(listener: CmccGetTokenListener) {
        // The key and secret are read again on each request rather than cached, using the same
        // lookups that isCmccAvailable checks. With no SSO service the listener is never called.
        val simAppKey = com.tuya.smart.tuyapackconfig.PackConfig.getString("simAppKey", ThirdPartyTool.getString("simAppKey"))
        val simAppSecret = com.tuya.smart.tuyapackconfig.PackConfig.getString("simAppSecret", ThirdPartyTool.getString("simAppSecret"))
        ssoService?.I(simAppKey, simAppSecret, listener)
    }

    override fun dismissAuthPage() {
        ssoService?.J()
    }

    /**
     * Returns null when the SSO service is missing.
     */
    override fun getNetworkType() = ssoService?.G(application)

    override fun setAuthTheme(builder: AuthThemeConfig.Builder) {
        ssoService?.K(builder)
    }

    override fun onDestroy() {
        // Each service is released on its own, and either may be absent.
        loginApi?.onDestroy()
        ssoService?.onDestroy()
    }
}
