/*
 * Carries a gateway ID, scanned devices and a third-level category as a mesosphere bean whose
 * action is fixed to device discovery.
 */
package com.tuya.smart.activator.device.discover.plug.api.bean

import com.tuya.smart.activator.core.kit.bean.TyActivatorScanDeviceBean
import com.tuya.smart.activator.network.request.api.bean.CategoryLevelThirdBean
import com.tuya.smart.activator.plug.mesosphere.ActionName
import com.tuya.smart.activator.plug.mesosphere.bean.IMesosphereBean

/**
 * Every field defaults to null, so an empty instance is valid.
 */
data class ActivatorDeviceDiscoverQuitBean(
    val gwId: String? = null,
    val list: List<TyActivatorScanDeviceBean>? = null,
    val levelThirdBean: CategoryLevelThirdBean? = null
) : IMesosphereBean {
    // Always reports the device-discover action; assignments are ignored.
    override var actionName: ActionName
        get() = ActionName.DEVICE_DISCOVER
        set(value) {}

}
