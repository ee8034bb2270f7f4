package unnamed

import com.tuya.sdk.beacon.business.ModuleBusiness
import com.tuya.sdk.bluetooth.BeaconManager
import com.tuya.sdk.core.PluginManager
import com.tuya.smart.android.user.api.BaseUser
import com.tuya.smart.android.user.api.IBaseUser
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.tuyapackconfig.PackConfig

/**
 * Login settings from the app pack, and the signed-in user.
 */
object LoginConfig {

    /** Accounts are made on first code sign-in; a reset password then goes back to sign-in. */
    @JvmStatic
    fun isDynamicRegister(): Boolean = PackConfig.getBoolean("is_dynamic_register", false)

    /** A completed account is signed in at once instead of going home as it is. */
    @JvmStatic
    fun isLoginAfterRegister(): Boolean = PackConfig.getBoolean("is_login_after_register", false)

    @JvmStatic
    fun getUser(): User? = UserHolder.getUser()?.user

    @JvmStatic
    fun saveUser(user: User) {
        UserHolder.getUser()?.setUser(user)
    }
}

/**
 * The user-state service: who is signed in.
 */
object UserHolder {
    @JvmStatic
    fun getUser(): BaseUser? = PluginManager.service(IBaseUser::class.java) as BaseUser?
}

object UserSession {
    @JvmStatic
    fun currentUser(): BaseUser? = UserHolder.getUser()

    @JvmStatic
    fun getInstance(): UserSession = this

    /** While a user is signed in, the beacon devices are scanned for. */
    fun onLogin() = BeaconManager.getInstance().startScanBeacon(ModuleBusiness.INSTANCE.getDevIds())

    fun onLogout() = BeaconManager.getInstance().stopScanBeacon(ModuleBusiness.INSTANCE.getDevIds())
}

class UserManager {
    companion object {
        @JvmStatic
        fun getCurrentUser(): User? = UserHolder.getUser()?.user
    }
}
