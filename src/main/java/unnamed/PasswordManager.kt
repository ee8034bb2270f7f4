/*
 * Checks password strength against one of three regex tiers and forwards password reset, set and
 * change requests to a password API found by a service lookup. The tier comes from the
 * "user_password_regular" pack config value, and a failed check returns the tier's error text.
 * When the API is null, each request method reports a LoginError to the callback instead. It also
 * decides from the current user's data whether to lead them to password setting.
 */
package unnamed

import com.tuya.smart.login.core.api.ITuyaPassword
import com.tuya.smart.login.skt.api.ITuyaPasswordApi
import com.tuya.smart.login.skt.api.callback.ILoginSdkCallback
import com.tuya.smart.login.skt.api.entity.PasswordInputEntity
import com.tuya.smart.login.skt.api.entity.PasswordRequestEntity
import com.tuya.smart.login.skt.api.service.ISktLoginApiService
import com.tuya.smart.sdk.TuyaSdk
import java.util.regex.Pattern

/**
 *Description : 密码功能入口
 */
class PasswordManager : ITuyaPassword {
    /**
     * Resolved once per instance; null when the lookup result or its passwordApi is null.
     */
    private val passwordApi: ITuyaPasswordApi? =
        (com.tuya.smart.api.a.a(ISktLoginApiService::class.java.name) as ISktLoginApiService?)?.passwordApi
    private val application = TuyaSdk.getApplication()

    companion object {
        //密码强度校验规则，基础版
        private val basicPasswordPattern =
            Pattern.compile("^(?![^a-zA-Z]+\$)(?!\\D+\$).{6,20}\$")

        //密码强度校验规则，中级版
        private var mediumPasswordPattern =
            Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[\\s\\S]{8,20}\$")

        //密码强度校验规则，高级版
        private val strongPasswordPattern =
            Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[\\W|_]).{8,20}\$")
    }

    override fun validatePassword(password: String?): Pair<Boolean, String?> {
        // A non-numeric value falls back to 1, and any value other than 2 or 3 uses the basic
        // pattern.
        var passwordRegular = com.tuya.smart.tuyapackconfig.PackConfig.getString(
            "user_password_regular",
            application.resources.getString(com.tuya.smart.login.plug.sdk.StringIds.user_password_regular)
        ).toIntOrNull() ?: 1
        val matcher = when {
            // A null password gets no matcher, so it fails and gets the tier's error text.
            password == null -> null
            passwordRegular == 3 -> strongPasswordPattern.matcher(password)
            passwordRegular == 2 -> mediumPasswordPattern.matcher(password)
            else -> basicPasswordPattern.matcher(password)
        }
        val pass = matcher?.matches() == true
        var passwordError: String? = null
        if (!pass) {
            passwordError =
                if (passwordRegular == 3)
                    application.resources.getString(com.tuya.smart.login.plug.sdk.StringIds.ty_password_regular3)
                else if (passwordRegular == 2)
                    application.resources.getString(com.tuya.smart.login.plug.sdk.StringIds.ty_password_regular2)
                else
                    application.resources.getString(com.tuya.smart.login.plug.sdk.StringIds.ty_password_regular1)
        }
        return Pair(pass, passwordError)
    }

    override fun requestPasswordReset(
        request: PasswordRequestEntity,
        callback: ILoginSdkCallback<Any>?
    ) {
        passwordApi?.requestPasswordReset(request, callback) ?: callback?.a(LoginError())
    }

    override fun checkGotoPasswordSetting(): Boolean {
        val user = UserSession.currentUser()?.user ?: return false
        val regFrom = user.regFrom
        return when {
            regFrom == 0 || regFrom == 1 -> false
            // Users whose regFrom is 0 or 1 are never prompted; others are prompted only when
            // passwordSet is 0.
            user.extras.containsKey("passwordSet") -> (user.extras["passwordSet"] as Int) == 0
            else -> false
        }
    }

    override fun setPassword(password: PasswordInputEntity, callback: ILoginSdkCallback<Any>?) {
        passwordApi?.setPassword(password, callback) ?: callback?.a(LoginError())
    }

    override fun changePassword(request: PasswordInputEntity, callback: ILoginSdkCallback<Any>?) {
        passwordApi?.changePassword(request, callback) ?: callback?.a(LoginError())
    }

    override fun onDestroy() {
        passwordApi?.onDestroy()
    }
}
