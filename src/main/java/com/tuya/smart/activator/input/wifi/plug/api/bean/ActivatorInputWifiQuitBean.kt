/*
 * Carries optional Wi-Fi input values; ssid and pass default to empty strings but still accept
 * null, and keepSkip defaults to false.
 */
package com.tuya.smart.activator.input.wifi.plug.api.bean

import com.tuya.smart.activator.network.request.api.bean.TyPidGuideInfoBean
import com.tuya.smart.activator.plug.mesosphere.ActionName
import com.tuya.smart.activator.plug.mesosphere.bean.IMesosphereBean

/**
 * @usage： 点绑输入Wifi页面路由bean
 */
data class ActivatorInputWifiQuitBean(
    val guideInfoBean: TyPidGuideInfoBean? = null,
    val devId: String? = null,
    val ssid: String? = "",
    val pass: String? = "",
    val keepSkip: Boolean? = false
) : IMesosphereBean {
    /**
     * A getter with no backing field, so every instance reports INPUT_WIFI whatever its field
     * values.
     */
    override val actionName: ActionName get() = ActionName.INPUT_WIFI
}
