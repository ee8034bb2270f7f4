/*
 * Singleton IActionService forwarding every call except the empty onDestroy to one e90() instance.
 */
package unnamed

import android.annotation.SuppressLint

import com.tuya.smart.scene.api.service.IActionService

@SuppressLint("TuyaCheckDestroy")
object SceneActionService : IActionService by e90() {
    override fun onDestroy() {}
}
