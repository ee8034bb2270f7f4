package unnamed

import android.app.Notification
import android.content.Context
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.tuya.smart.messagepush.listener.ResultListener
import com.tuya.smart.messagepush.service.IService

/**
 * The app-notification service: notifications of the known apps ([AppPackage]) and of this app, as the
 * notification listener ([Listener], enabled by the user) sees them, go to the listener as "title:text".
 * Text-message apps are left to the SMS service.
 */
class ThirdNotifyService : IService {
    private var resultListener: ResultListener? = null

    override fun setResultListener(resultListener: ResultListener?) {
        this.resultListener = resultListener
    }

    override fun startService(context: Context) {
        current = this
    }

    fun onPosted(packageName: String, ownPackage: String, notification: Notification) {
        if (NotificationHelper.smsPackageNames.contains(packageName)) {
            return
        }
        val appPackage = AppPackage.fromPackageName(packageName, ownPackage)
        if (appPackage == AppPackage.NONE) {
            return
        }
        val title = notification.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: ""
        val text = notification.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: ""
        resultListener?.onNotice("$title:$text", appPackage, "")
    }

    /** The system's notification listener (declared in the manifest). */
    class Listener : NotificationListenerService() {
        override fun onNotificationPosted(sbn: StatusBarNotification) {
            current?.onPosted(sbn.packageName, packageName, sbn.notification)
        }
    }

    companion object {
        @Volatile
        private var current: ThirdNotifyService? = null
    }
}
