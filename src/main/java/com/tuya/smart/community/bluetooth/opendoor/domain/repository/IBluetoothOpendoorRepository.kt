/*
 * Declares domain-level device queries and door-record calls that take request objects instead of
 * raw block, device and room strings.
 */
package com.tuya.smart.community.bluetooth.opendoor.domain.repository

import java.util.ArrayList

import unnamed.AccessControlDevice
import unnamed.AccessControlRequest
import unnamed.DoorOpenParams

interface IBluetoothOpendoorRepository {

    /**
     * Every method suspends and may return null, so callers need a coroutine and a null check.
     */
    suspend fun getAccessControlDevices(request: AccessControlRequest): ArrayList<AccessControlDevice>?

    suspend fun recordOpenDoor(request: DoorOpenParams): Boolean?

    suspend fun getAccessControlDevicesByRoom(request: AccessControlRequest): ArrayList<AccessControlDevice>?

    suspend fun uploadOpenDoorRecord(request: DoorOpenParams): Boolean?

}
