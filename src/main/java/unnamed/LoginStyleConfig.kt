/*
 * Picks the login page style once, on first access to the object, from the "name" feature of the
 * typb_login component config.
 */
package unnamed

import com.tuya.smart.api.MicroContext
import com.tuya.smart.login.R
import com.tuya.smart.tuyapackconfig.PackConfig
import com.tuya.smart.uibizcomponents.ComponentsConfigManager

object LoginStyleConfig {
    // Login page style from the components config, "login1" when it is missing or unreadable
    val loginStyle: LoginStyle = run {
        val map = ComponentsConfigManager.getConfigMap()
        val name = if (map != null) {
            val bean = map["typb_login"]
            if (bean != null) {
                try {
                    // A non-String name makes the cast throw, which is caught and treated as
                    // "login1".
                    bean.feature["name"] as String? ?: "login1"
                } catch (e: Exception) {
                    e.printStackTrace()
                    "login1"
                }
            } else {
                "login1"
            }
        } else {
            "login1"
        }
        // Only "login1" also writes is_support_newlogin into PackConfig from the app's boolean
        // resource; an unknown name such as "login4" gives plain LOGIN1 without that write.
        when(name){
            "login1"->{
                PackConfig.setBoolean("is_support_newlogin",MicroContext.getApplication().resources.getBoolean(R.bool.is_support_newlogin))
                LoginStyle.LOGIN1_NEWLOGIN
            }
            "login2"->LoginStyle.LOGIN2
            "login3"->LoginStyle.LOGIN3
            else->LoginStyle.LOGIN1
        }
    }
}
