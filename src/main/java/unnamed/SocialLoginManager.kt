/*
 * Lists the social login options and sends a login request to the provider that matches the
 * entity's type string. getSocialLoginItems turns SocialLoginList's entries for the isCn flag into
 * item entities that hold a type and an icon. login first checks the country code, then gets the
 * provider from SocialLoginProvider. It passes the activity, the country code, an app key from the
 * matching config where one is used, and a listener adapter that wraps the caller's callback.
 * Error objects go to the callback's a method and are not thrown.
 */
package unnamed

import android.app.Activity
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.login.core.api.ITuyaSocialLogin
import com.tuya.smart.login.core.callback.ISocialLoginSdkCallback
import com.tuya.smart.login.core.entity.SocialLoginEntity
import com.tuya.smart.login.core.entity.SocialLoginItemEntity
import com.tuya.smart.sociallogin_api.ITuyaFacebookLogin
import com.tuya.smart.sociallogin_api.ITuyaGoogleLogin
import com.tuya.smart.sociallogin_api.ITuyaLineLogin
import com.tuya.smart.sociallogin_api.ITuyaQQLogin
import com.tuya.smart.sociallogin_api.ITuyaTwitterLogin
import com.tuya.smart.sociallogin_api.ITuyaWechatLogin
import com.tuya.smart.sociallogin_api.callback.ITuyaSocialLoginListener

class SocialLoginManager : ITuyaSocialLogin {
    override fun getSocialLoginItems(isCn: Boolean): List<SocialLoginItemEntity> {
        val types: MutableList<SocialLoginItemEntity> = ArrayList()
        // A null list from buildLoginItems yields an empty result, and the entries keep their
        // order.
        val list: List<SocialLoginEntry>? = SocialLoginList.buildLoginItems(isCn)
        if (list != null) {
            for (entry in list) {
                types.add(SocialLoginItemEntity(entry.type, entry.iconRes))
            }
        }
        return types
    }

    override fun login(activity: Activity, entity: SocialLoginEntity, callback: ISocialLoginSdkCallback<User>?) {
        // The adapter is built before any check, and every provider branch shares this one
        // instance.
        val mLocalSocialLoginListener = SocialLoginListenerAdapter(callback)
        val countryCode: String? = entity.countryCode
        // Both null and "" stop here before any provider is looked up, and the same text is used
        // for both exception arguments.
        if (countryCode == null || countryCode.length == 0) {
            callback?.a(LoginException("COUNTRY_CODE IS NULL", "COUNTRY_CODE IS NULL"))
            return
        }
        // This works as a flag: it is set only after a provider was found and called, so each
        // branch reports LoginError at most once and only when no provider was available.
        var unit: Unit? = null
        // Types must match exactly; for example "social_qq" selects the QQ branch, and "SOCIAL_QQ"
        // falls to else.
        when (entity.type) {
            "social_qq" -> {
                val qqLogin: ITuyaQQLogin? = SocialLoginProvider.getQqLogin()
                if (qqLogin != null) {
                    qqLogin.a(activity, countryCode, QqLoginConfig.getAppKey(), mLocalSocialLoginListener)
                    unit = Unit
                }
                if (unit == null && callback != null) {
                    callback.a(LoginError())
                }
            }
            "social_wechat" -> {
                val wechatLogin: ITuyaWechatLogin? = SocialLoginProvider.getWechatLogin()
                if (wechatLogin != null) {
                    // WeChat and Line take an extra false argument that the other providers do not
                    // take.
                    wechatLogin.a(activity, countryCode, WechatLoginConfig.getWxAppKey(), false, mLocalSocialLoginListener)
                    unit = Unit
                }
                if (unit == null && callback != null) {
                    callback.a(LoginError())
                }
            }
            "social_facebook" -> {
                val facebookLogin: ITuyaFacebookLogin? = SocialLoginProvider.getFacebookLogin()
                if (facebookLogin != null) {
                    facebookLogin.a(activity, countryCode, mLocalSocialLoginListener)
                    unit = Unit
                }
                if (unit == null && callback != null) {
                    callback.a(LoginError())
                }
            }
            "social_line" -> {
                val lineLogin: ITuyaLineLogin? = SocialLoginProvider.getLineLogin()
                if (lineLogin != null) {
                    lineLogin.a(activity, countryCode, LineLoginConfig.getAppKey(), false, mLocalSocialLoginListener)
                    unit = Unit
                }
                if (unit == null && callback != null) {
                    callback.a(LoginError())
                }
            }
            "social_google" -> {
                val googleLogin: ITuyaGoogleLogin? = SocialLoginProvider.getGoogleLogin()
                if (googleLogin != null) {
                    googleLogin.a(activity, countryCode, GoogleLoginConfig.getAppKey(), mLocalSocialLoginListener)
                    unit = Unit
                }
                if (unit == null && callback != null) {
                    callback.a(LoginError())
                }
            }
            "social_twitter" -> {
                val twitterLogin: ITuyaTwitterLogin? = SocialLoginProvider.getTwitterLogin()
                if (twitterLogin != null) {
                    twitterLogin.a(activity, countryCode, mLocalSocialLoginListener)
                    unit = Unit
                }
                if (unit == null && callback != null) {
                    callback.a(LoginError())
                }
            }
            else -> if (callback != null) {
                callback.a(LoginError())
            }
        }
    }

    /**
     * There is no per-login state to release, so this does nothing.
     */
    override fun onDestroy() {}

    /**
     * It stores the caller's callback, which may be null, in a private field; its body overrides
     * no listener methods.
     */
    class SocialLoginListenerAdapter(private val mCallback: ISocialLoginSdkCallback<User>?) : ITuyaSocialLoginListener
}
