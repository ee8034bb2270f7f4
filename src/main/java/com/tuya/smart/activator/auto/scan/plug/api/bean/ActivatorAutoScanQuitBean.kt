/*
 * Holds what the auto-scan quit step passes along as a mesosphere bean: Wi-Fi ssid and pass,
 * token, gwId, the scanned device list and a category bean, all nullable, and always reports the
 * AUTOSCAN action.
 */
package com.tuya.smart.activator.auto.scan.plug.api.bean

import com.tuya.smart.activator.core.kit.bean.TyActivatorScanDeviceBean
import com.tuya.smart.activator.network.request.api.bean.CategoryLevelThirdBean
import com.tuya.smart.activator.plug.mesosphere.ActionName
import com.tuya.smart.activator.plug.mesosphere.bean.IMesosphereBean

data class ActivatorAutoScanQuitBean(
        val token: String? = "",
        val gwId: String? = "",
        val ssid: String? = "",
        val pass: String? = "",
        val list: List<TyActivatorScanDeviceBean>? = null,
        val levelThirdBean: CategoryLevelThirdBean? = null
) : IMesosphereBean {

    /**
     * Naming token as well makes this delegation match only the primary constructor.
     */
    constructor(levelThirdBean: CategoryLevelThirdBean? = null) : this(levelThirdBean = levelThirdBean, token = "")

    override var actionName: ActionName
        get() {
            return ActionName.AUTOSCAN
        }
        // The action is fixed for this bean; assigned values are ignored.
        set(value) {
        }

    /**
     * Returns the interface's default map unchanged.
     */
    override val supplementMap
        get() = super.supplementMap
}
