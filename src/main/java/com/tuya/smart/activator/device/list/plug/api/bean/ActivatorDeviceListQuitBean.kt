/*
 * Carries the state left when the device list is quit, such as mode, gateway id and selected
 * category beans, as an IMesosphereBean whose action name is always DEVICELIST.
 */
package com.tuya.smart.activator.device.list.plug.api.bean

import com.tuya.smart.activator.network.request.api.bean.CategoryLevelThirdBean
import com.tuya.smart.activator.plug.mesosphere.ActionName
import com.tuya.smart.activator.plug.mesosphere.bean.IMesosphereBean

/**
 * Unset values use defaults: mode -1, beans null, finish false.
 */
data class ActivatorDeviceListQuitBean(val mode: Int? = -1, val gwId: String? = "", val levelThirdBean: CategoryLevelThirdBean? = null,
                                       val cableGateway: CategoryLevelThirdBean? = null, val wifiGateway: CategoryLevelThirdBean? = null,
                                       val finish: Boolean = false) : IMesosphereBean {
    override val actionName: ActionName get() {
        return ActionName.DEVICELIST
    }

    // The action name is fixed, so setting it has no effect.
    fun setActionName(value: ActionName) {
    }

    /**
     * Returns the interface's default supplement map unchanged.
     */
    override val supplementMap: Map<Any, Any> get() {
        return super.supplementMap
    }
}
