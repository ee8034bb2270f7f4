/*
 * Holds the values one Wi-Fi reset step hands on, mode, network name and password, token, gateway
 * id and category and guide info, as an IMesosphereBean whose action name is always WIFI_RESET.
 */
package com.tuya.smart.activator.wifi.reset.plug.api.bean

import com.tuya.smart.activator.network.request.api.bean.CategoryLevelThirdBean
import com.tuya.smart.activator.network.request.api.bean.TyPidGuideInfoBean
import com.tuya.smart.activator.plug.mesosphere.ActionName
import com.tuya.smart.activator.plug.mesosphere.bean.IMesosphereBean

/**
 * Every property has a default, so callers can pass only the ones they have;
 * isAlreadyEnterGuideFlow is the only var and can change after construction.
 */
data class ActivatorWifiResetQuitBean(
    val mode: Int = -1,
    val ssid: String? = "",
    val pass: String? = "",
    val token: String? = "",
    val gwId: String? = "",
    val levelThirdBean: CategoryLevelThirdBean? = null,
    val guideInfoBean: TyPidGuideInfoBean? = null,
    var isAlreadyEnterGuideFlow: Boolean = false,
) : IMesosphereBean {
    /**
     * A getter outside the constructor, so it is left out of the generated equals, hashCode, copy
     * and toString.
     */
    override val actionName: ActionName get() = ActionName.WIFI_RESET
}
