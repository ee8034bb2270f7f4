package unnamed

import com.tuya.sdk.core.PluginManager
import com.tuya.smart.interior.api.ITuyaUserPlugin
import com.tuya.smart.sdk.api.ITuyaUser

/**
 * Reaches the user instance of the user plugin; null when no user plugin is registered.
 */
class SdkHolder {

    fun getUser(): ITuyaUser? = PluginManager.service(ITuyaUserPlugin::class.java)?.userInstance

    fun getUserInstance(): ITuyaUser? = getUser()

    companion object {
        private val holder = SdkHolder()

        @JvmStatic
        fun get(): SdkHolder = holder

        val instance: SdkHolder
            get() = holder
    }
}
