package unnamed

import com.tuya.sdk.eventbus.EventBus
import com.tuya.smart.login.ui.event.BindAccountChangedEvent

/**
 * Tells the open login screens that the bound account has changed.
 */
object LoginStateHolder {

    fun onBindSuccess() {
        EventBus.getDefault().post(BindAccountChangedEvent())
    }
}
