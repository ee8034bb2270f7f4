/*
 * Mirrors each emitted device list into the activity's doorList and then asks the activity to
 * refresh its access list.
 */
package com.tuya.smart.community.bluetooth.opendoor.view.activity

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AccessControlDevice
import unnamed.Tracer

class DeviceListCollector(
    private val activity: BlueToothOpenDoorActivity
) : FlowCollector<ArrayList<AccessControlDevice>?> {

    override suspend fun emit(value: ArrayList<AccessControlDevice>?) {
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        // Cleared first so that a null emission leaves the list empty instead of keeping earlier
        // entries.
        activity.doorList.clear()
        if (value != null) {
            activity.doorList.addAll(value)
        }
        activity.refreshAccessList()
    }
}
