package unnamed

import com.tuya.smart.api.logger.LogUtil

/**
 * Records the login screens' events (an event id and its values) in the app log.
 */
class LoginEventTracker {

    fun track(eventId: String, params: Map<String, Any?>) {
        LogUtil.d("LoginEvent", "$eventId $params")
    }

    companion object {
        @JvmStatic
        val instance = LoginEventTracker()
    }
}
