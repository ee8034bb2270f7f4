/*
 * Bundles a link mode with network and device identifiers as a mesosphere bean whose action is
 * fixed to DEVICE_GUIDE.
 */
package com.tuya.smart.activator.device.guide.plug.api.bean

import com.tuya.smart.activator.plug.mesosphere.ActionName
import com.tuya.smart.activator.plug.mesosphere.bean.IMesosphereBean

data class ActivatorDeviceGuideBean(
        val mode: Int = -1,
        val ssid: String? = "",
        val pass: String? = "",
        val token: String? = "",
        val uuid: String? = "",
        val gwid: String? = ""
) : IMesosphereBean {

    /**
     * Leaves ssid, pass, token and gwid at their empty-string defaults.
     */
    constructor(linkmode: Int, uuid: String) : this(mode = linkmode, uuid = uuid)

    /**
     * Writes are ignored, so reads always return DEVICE_GUIDE.
     */
    override var actionName: ActionName
        get() = ActionName.DEVICE_GUIDE
        set(value) {}
}
