/*
 * Implements the door repository over a network service built by ApiAdapterFactory. Device lists
 * are fetched by block, or by block and room, and each returned bean becomes an
 * AccessControlDevice. A door-open result is logged either with the room or without it.
 */
package com.tuya.smart.community.bluetooth.opendoor.data

import com.tuya.business.api.ApiAdapterFactory
import com.tuya.smart.community.bluetooth.opendoor.data.bean.BlueToothAccessControlBean
import com.tuya.smart.community.bluetooth.opendoor.domain.repository.IBluetoothOpendoorRepository
import unnamed.AccessControlDevice
import unnamed.AccessControlRequest
import unnamed.DoorOpenParams

/**
 * The property screen asks by block, the community screen by block and room.
 */
class BluetoothOpendoorRepository : IBluetoothOpendoorRepository {
    private val service = ApiAdapterFactory.create(BlueToothOpenDoorService::class.java)

    override suspend fun getAccessControlDevices(request: AccessControlRequest): ArrayList<AccessControlDevice>? {
        // A null answer from the service stays null instead of becoming an empty list.
        return service.getAccessControlDevices(request.blockId)?.toDevices()
    }

    override suspend fun recordOpenDoor(request: DoorOpenParams): Boolean? {
        return service.recordOpenDoorLog(request.blockId, request.deviceId, request.accessResult)
    }

    override suspend fun getAccessControlDevicesByRoom(request: AccessControlRequest): ArrayList<AccessControlDevice>? {
        // A null roomId is sent as an empty string, not left out.
        return service.getAccessControlDevicesByRoom(request.blockId, request.roomId.orEmpty())?.toDevices()
    }

    override suspend fun uploadOpenDoorRecord(request: DoorOpenParams): Boolean? {
        return service.recordOpenDoorLogWithRoom(request.blockId, request.deviceId, request.accessResult, request.roomId.orEmpty())
    }

    private fun List<BlueToothAccessControlBean>.toDevices(): ArrayList<AccessControlDevice> {
        // Keeps the service's order and copies id, name and mac as they are, nulls included.
        return mapTo(ArrayList()) { AccessControlDevice(it.deviceId, it.name, it.mac) }
    }
}
