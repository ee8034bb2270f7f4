/*
 * Sends an event to the stat service found by class name; without that service, the event is
 * dropped.
 */
package unnamed

import com.tuya.smart.api.MicroContext
import com.tuya.smart.statapi.StatService

object StatTracker {

    fun trackEvent(eventName: String?, params: Map<String, Any?>? = null) {
        val service = MicroContext.d().a(StatService::class.java.name) as StatService? ?: return

        service.M(eventName, params)
    }
}
