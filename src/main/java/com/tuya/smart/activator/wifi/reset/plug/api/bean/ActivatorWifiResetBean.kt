/*
 * Holds the parameters for a Wi-Fi reset configuration flow in a serializable bean that identifies
 * itself to the mesosphere layer through the WIFI_RESET action.
 */
package com.tuya.smart.activator.wifi.reset.plug.api.bean

import com.tuya.smart.activator.network.request.api.bean.CategoryLevelThirdBean
import com.tuya.smart.activator.network.request.api.bean.TyPidGuideInfoBean
import com.tuya.smart.activator.plug.mesosphere.ActionName
import com.tuya.smart.activator.plug.mesosphere.bean.IMesosphereBean
import java.io.Serializable

/**
 * 配网参数信息
 */
data class ActivatorWifiResetBean @JvmOverloads constructor(
        val mode: Int? = -1,
        val levelThirdBean: CategoryLevelThirdBean? = null,
        val gwId: String? = "",
        val guideInfoBean: TyPidGuideInfoBean? = null,
        val retry: Boolean? = false,
        val switchMode: Boolean? = false,
        val ssid: String? = "",
        val pass: String? = "",
) : Serializable, IMesosphereBean {

    /**
     * Sets only the guide info and credentials; all other fields keep their primary-constructor
     * defaults, so mode is -1, retry and switchMode are false and levelThirdBean is null.
     */
    constructor(guideBeans: TyPidGuideInfoBean?, ssid: String? = "", pass: String? = "") : this(guideInfoBean = guideBeans, ssid = ssid, pass = pass) {
    }

    /**
     * Every instance returns the same action, whatever its field values.
     */
    override val actionName: ActionName
        get() = ActionName.WIFI_RESET
}
