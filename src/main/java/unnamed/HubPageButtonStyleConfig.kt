/*
 * Supplies the login module's hub page button style as a string. It is read from pack
 * configuration under a fixed key, with a string resource passed as the default.
 */
package unnamed

import android.app.Application
import com.tuya.smart.login.core.api.ITuyaLoginConfig
import com.tuya.smart.sdk.TuyaSdk

class HubPageButtonStyleConfig: ITuyaLoginConfig {

    private val application: Application = TuyaSdk.getApplication()

    override fun getConfigValue(): String? {
        // The resource string is resolved on every call, even when the pack configuration already
        // holds a value.
        return com.tuya.smart.tuyapackconfig.PackConfig.getString(
            "hub_page_button_style",
            application.getString(com.tuya.smart.login.plug.sdk.StringIds.hub_page_button_style)
        )
    }
}
