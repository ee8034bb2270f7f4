/*
 * Handles the current user's account: password changes go to a password service created along with
 * the model, while user and avatar reads come from the user holder. PasswordCallback adapts the
 * caller's callback for the password service, and destroying the model passes teardown on to that
 * service.
 */
package unnamed

import android.content.Context
import com.tuya.smart.android.common.utils.SafeHandler
import com.tuya.smart.android.mvp.model.BaseModel
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.login.core.api.ITuyaPassword
import com.tuya.smart.login.skt.api.entity.PasswordInputEntity
import com.tuya.smart.sdk.api.IResultCallback

class UserAccountModel(context: Context, handler: SafeHandler?) :
    BaseModel(context, handler) {

    private val passwordService: ITuyaPassword =
        AccountServiceFactory.getPasswordService()

    fun changePassword(newPassowrd: String?, callback: IResultCallback?) {
        passwordService.setPassword(
            PasswordInputEntity(newPassowrd),
            PasswordCallback(callback)
        )
    }

    fun getCurrentUser(): User? {
        val user = UserHolder.getUser()
        return user?.user
    }

    fun getAvatarUrl(): String {
        val user = getCurrentUser()
        if (user != null) {
            return user.headPic
        }
        // With no current user, the avatar url is an empty string.
        return ""
    }

    public override fun onDestroy() {
        passwordService.onDestroy()
    }
}
