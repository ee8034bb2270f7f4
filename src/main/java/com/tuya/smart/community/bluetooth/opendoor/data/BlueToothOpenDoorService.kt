/*
 * Declares suspend remote calls, each bound by @ApiMethod to a named API, with arguments sent
 * under their @NamedParam keys. One pair fetches access-control device lists and the other records
 * an open-door result. In each pair, the room variant adds a roomId and uses its own API name.
 */
package com.tuya.smart.community.bluetooth.opendoor.data

import com.tuya.business.api.ApiMethod
import com.tuya.business.api.NamedParam
import com.tuya.smart.community.bluetooth.opendoor.data.bean.BlueToothAccessControlBean

import java.util.ArrayList

/**
 * All return types are nullable, so callers must handle null as well as an empty list or false.
 */
interface BlueToothOpenDoorService {
    @ApiMethod(name = "tuya.industry.community.bluetooth.access.control.devices")
    suspend fun getAccessControlDevices(
        @NamedParam("blockId") blockId: String
    ): ArrayList<BlueToothAccessControlBean>?

    @ApiMethod(name = "tuya.industry.community.open.door.log.record")
    suspend fun recordOpenDoorLog(
        @NamedParam("blockId") blockId: String,
        @NamedParam("deviceId") deviceId: String,
        @NamedParam("accessResult") accessResult: Int
    ): Boolean?

    @ApiMethod(name = "tuya.industry.community.app.bluetooth.access.control.devices")
    suspend fun getAccessControlDevicesByRoom(
        @NamedParam("blockId") blockId: String,
        @NamedParam("roomId") roomId: String
    ): ArrayList<BlueToothAccessControlBean>?

    @ApiMethod(name = "tuya.industry.community.app.open.door.log.record")
    suspend fun recordOpenDoorLogWithRoom(
        @NamedParam("blockId") blockId: String,
        @NamedParam("deviceId") deviceId: String,
        @NamedParam("accessResult") accessResult: Int,
        @NamedParam("roomId") roomId: String
    ): Boolean?
}
