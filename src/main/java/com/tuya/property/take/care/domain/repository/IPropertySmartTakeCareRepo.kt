/*
 * Declares the take-care house operations as suspend functions, so each must be called from a
 * coroutine or another suspend function. Calls are keyed by a room id with a community id, by a
 * home id with a device id, or, for the two checks, by a room id with a user id. Results are
 * domain beans, lists, or a Boolean flag.
 */
package com.tuya.property.take.care.domain.repository

import com.tuya.community.base.mvvm.PageResult
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseConfig
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseContact
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseDeviceDetail
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseDeviceGroupItem
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseGuardObject
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseHouseHolder
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseList
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseNum

/**
 * Take-care houses, devices, contacts and guard objects of a project (block).
 */
interface IPropertySmartTakeCareRepo {
    /**
     * Keyed by room and user, like checkHouseHolder, and not by community.
     */
    suspend fun verifyPassword(roomId: String, userId: String, password: String): Boolean

    suspend fun getHouseNum(homeId: String): TakeCareHouseNum

    suspend fun getDeviceDetail(homeId: String, deviceId: String, roomUserId: String): TakeCareHouseDeviceDetail

    suspend fun getHouseConfig(homeId: String, deviceId: String): TakeCareHouseConfig

    /**
     * fenceId may be null, while roomUserId is required.
     */
    suspend fun updateHouseConfig(homeId: String, deviceId: String, roomUserId: String, fenceId: String?): Boolean

    /**
     * Paged by pageNo alone, with no page size, and wrapped in a PageResult. keyword may be null.
     */
    suspend fun getDeviceGroups(
        roomId: String, communityId: String, keyword: String?, pageNo: Int
    ): PageResult<List<TakeCareHouseDeviceGroupItem>>

    /**
     * Unlike getDeviceGroups, communityId may be null here and the caller sets pageSize. The order
     * is pageNo, keyword, pageSize.
     */
    suspend fun getHouseList(
        roomId: String, communityId: String?, pageNo: Int, keyword: String?, pageSize: Int
    ): TakeCareHouseList

    /**
     * The list getters here return ArrayList, so callers receive a mutable list type.
     */
    suspend fun getHouseHolders(roomId: String, communityId: String): ArrayList<TakeCareHouseHouseHolder>

    suspend fun getHouseContacts(roomId: String, communityId: String): ArrayList<TakeCareHouseContact>

    /**
     * id comes last, after name and mobile. All five parameters are Strings, so a call that passes
     * them in the wrong order still compiles.
     */
    suspend fun updateContact(roomId: String, communityId: String, name: String, mobile: String, id: String): Boolean

    suspend fun removeHouseHolder(roomId: String, communityId: String, recordId: String): Boolean

    suspend fun getGuardObjects(roomId: String, communityId: String): ArrayList<TakeCareHouseGuardObject>

    /**
     * inputValue is a plain String, and no format is enforced at this level.
     */
    suspend fun checkHouseHolder(roomId: String, userId: String, inputValue: String): Boolean
}
