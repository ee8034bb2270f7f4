/*
 * Holds the settings and outcome of a device search as one mutable bean that reports a fixed
 * action name through the IMesosphereBean interface.
 */
package com.tuya.smart.activator.search.result.plug.api.bean

import com.tuya.smart.activator.core.kit.bean.TyActivatorScanDeviceBean
import com.tuya.smart.activator.plug.mesosphere.ActionName
import com.tuya.smart.activator.plug.mesosphere.bean.IMesosphereBean
import com.tuya.smart.android.hardware.bean.HgwBean

/**
 * Every property has a default, so an empty constructor call works: -1 for mode and nav, empty
 * strings, zero timeout, null objects and true for the three flags.
 */
data class ActivatorSearchResultBean(
    var mode: Int? = -1,
    var ssid: String? = "",
    var pass: String? = "",
    var token: String? = "",
    var uuid: String? = "",
    var gwId: String? = "",
    var gwInfo: HgwBean? = null,
    var scanBean: TyActivatorScanDeviceBean? = null,
    var timeout: Long? = 0,
    var deviceDisplayList: List<TyDisplayActiveBean>? = null,
    var failureCode: String? = "",
    var failureMsg: String? = "",
    var nav: Int? = -1,
    var enableDeviceNameEdit: Boolean = true,
    var enableSubRelationEdit: Boolean = true,
    var isClosePage: Boolean = true
) : IMesosphereBean {
    /**
     * This is a constant getter that returns SEARCH_RESULT whatever the field values are.
     */
    override val actionName: ActionName
        get() = ActionName.SEARCH_RESULT

}
