package com.tuya.smart.camera.skt.impl

import com.tuya.smart.camera.skt.impl.office.AsyncOffice
import com.tuya.smart.camera.skt.impl.office.SyncOffice

/**
 * The two post offices of one camera: tasks that may run side by side, and tasks that run one
 * after another.
 */
class CameraInfo(val devId: String) {
    val asyncOffice = AsyncOffice(devId)
    val syncOffice = SyncOffice(devId)
}
