/*
 * Wraps an optional Bundle as a bean whose action is always SCAN_QRCODE and whose supplement map
 * stays empty.
 */
package com.tuya.smart.activator.scan.qrcode.plug.api.bean

import android.os.Bundle
import com.tuya.smart.activator.plug.mesosphere.ActionName
import com.tuya.smart.activator.plug.mesosphere.bean.IMesosphereBean

data class ActivatorScanQrCodeBean(val bundle: Bundle? = null): IMesosphereBean {
    /**
     * Fixed getter, so the bundle's contents never change the reported action.
     */
    override val actionName: ActionName
        get() = ActionName.SCAN_QRCODE
}
