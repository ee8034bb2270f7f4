/*
 * Carries what a device-setup guide hands back when it is left, as a mesosphere bean whose action
 * always reads DEVICE_GUIDE. The secondary constructors each fill one group of fields and leave
 * the rest at their defaults.
 */
package com.tuya.smart.activator.device.guide.plug.api.bean

import com.tuya.smart.activator.core.kit.bean.TyActivatorScanDeviceBean
import com.tuya.smart.activator.plug.mesosphere.ActionName
import com.tuya.smart.activator.plug.mesosphere.bean.IMesosphereBean
import com.tuya.smart.sdk.bean.DeviceBean

data class ActivatorDeviceGuideQuitBean @JvmOverloads constructor(
    val mode: Int = -1,
    val ssid: String? = "",
    val pass: String? = "",
    val token: String? = "",
    val uuid: String? = "",
    val gwid: String? = "",
    val timeout: Long = 0,
    val failureCode: String = "",
    val failureMsg: String = "",
    var navType: Int = 0,
    val deviceBeans: List<DeviceBean>? = null,
    val scanDeviceBeans: List<TyActivatorScanDeviceBean>? = null,
    val openScan: Boolean? = false,
    val scanFrom: String? = null,
) : IMesosphereBean {

    /**
     * Marks success with mode 0 and passes on the devices found.
     */
    constructor(deviceBeans: List<DeviceBean>? = null) : this(mode = 0, deviceBeans = deviceBeans)

    /**
     * Puts msg into failureMsg, while failureCode stays empty.
     */
    constructor(mode: Int = -1, msg: String = "", navType: Int = 0) : this(
        mode = mode,
        failureMsg = msg,
        navType = navType
    )

    /**
     * Sets mode 0 and passes on only the scan request and its source.
     */
    constructor(open: Boolean? = false, scanFrom: String? = null) : this(
        mode = 0,
        openScan = open,
        scanFrom = scanFrom
    )

    // The action is fixed for this bean; assignments are ignored.
    override var actionName: ActionName
        get() = ActionName.DEVICE_GUIDE
        set(value) {}

}
