package unnamed

import androidx.core.app.NotificationManagerCompat
import com.tuya.smart.api.MicroContext
import kotlin.jvm.JvmStatic

object NotificationHelper {

    @JvmStatic
    val isNotificationEnable: Boolean
        get() {
            // True only if this app is an enabled notification listener.
            return NotificationManagerCompat.getEnabledListenerPackages(MicroContext.getApplication()).contains(
                MicroContext.getApplication().packageName
            )
        }

    val smsPackageNames: ArrayList<String>
        get() {
            // Built fresh on each access, so callers may change it.
            val packageNames = arrayListOf(
                "com.android.mms",
                "com.oneplus.mms",
                "com.samsung.android.messaging",
                "com.android.mms.service"
            )
            return packageNames
        }
}
