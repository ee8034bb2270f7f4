/*
 * Gathers notification helpers: a check for notification-listener access, a fixed list of
 * messaging package names, and low-importance ongoing notifications. A caller creates a channel
 * with createChannel, then builds with buildNotification using the same channel id. Both skip
 * channel handling below API 26.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.tuya.smart.api.MicroContext
import kotlin.jvm.JvmStatic

object NotificationHelper {

    @JvmStatic
    val isNotificationEnable: Boolean
        get() {
            // True only when this app's own package name is among the packages granted
            // notification-listener access.
            return NotificationManagerCompat.getEnabledListenerPackages(MicroContext.getApplication()).contains(
                MicroContext.getApplication().packageName
            )
        }

    val smsPackageNames: ArrayList<String>
        get() {
            // A new list is built on every read, so a caller may change it without affecting later
            // reads.
            val packageNames = arrayListOf(
                "com.android.mms",
                "com.oneplus.mms",
                "com.samsung.android.messaging",
                "com.android.mms.service"
            )
            return packageNames
        }

    /** The id of the sport session's notification (one at a time). */
    const val NOTIFICATION_ID = 1001

    @JvmStatic
    fun getNotificationManager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Makes the channel (named by its id), quiet, once. */
    @JvmStatic
    fun createChannel(context: Context, channelId: String) {
        // Channels exist only from API 26, so older versions need nothing.
        if (Build.VERSION.SDK_INT < 26) return
        getNotificationManager(context).createNotificationChannel(
            NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW)
        )
    }

    @JvmStatic
    fun buildNotification(context: Context, title: String?, message: String?, channelId: String): Notification =
        (if (Build.VERSION.SDK_INT >= 26) Notification.Builder(context, channelId) else Notification.Builder(context))
            .setSmallIcon(android.R.drawable.ic_menu_mylocation)
            .setContentTitle(title)
            .setContentText(message)
            .setOngoing(true)
            .build()
}
