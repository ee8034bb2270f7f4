/*
 * Maps the remote take-care service onto the domain beans that IPropertySmartTakeCareRepo exposes,
 * and keeps no state between calls, so the methods can be called in any order. Every method gets a
 * PropertyTakeCareService from ApiAdapterFactory.create and makes one suspend call on it. Read
 * methods copy the response fields into domain objects. Write methods return the service's Boolean
 * unchanged. Only the two paged queries catch exceptions and turn them into empty results; the
 * other methods let failures reach the calling coroutine.
 */
package com.tuya.property.take.care.data

import android.text.TextUtils
import com.tuya.business.api.ApiAdapterFactory
import com.tuya.community.base.mvvm.PageResult
import com.tuya.property.take.care.domain.bean.takecare.TackCareHouseDeviceStatisticItem
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseConfig
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseContact
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseDeviceDetail
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseDeviceGroupItem
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseDeviceListItem
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseDeviceParams
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseGuardObject
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseHouseHolder
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseItem
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseList
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseNum
import com.tuya.property.take.care.domain.repository.IPropertySmartTakeCareRepo

/**
 * Desc: 远程数据服务 提供网络请求等相关接口实现;
 */
class PropertyTakeCareRepository : IPropertySmartTakeCareRepo {
    /**
     * Sends the three arguments, in the same order, to the service's saveGuardObject and returns
     * its Boolean as the result.
     */
    override suspend fun verifyPassword(roomId: String, userId: String, password: String): Boolean {
        return ApiAdapterFactory.create(PropertyTakeCareService::class.java).saveGuardObject(roomId,userId,password)

    }

    // 获取房屋 数量
    override suspend fun getHouseNum(homeId: String): TakeCareHouseNum {
        // Only totalNum, hasAlarmEventNum and noticeRuleHtmlUrl are copied into the result; any
        // other response fields are dropped.
        val result = ApiAdapterFactory.create(PropertyTakeCareService::class.java).getHouseNumStatistic(homeId)
        return TakeCareHouseNum(
            result.totalNum,
            result.hasAlarmEventNum,
            result.noticeRuleHtmlUrl
        )
    }

    // 获取设备详情
    override suspend fun getDeviceDetail(
        homeId: String,
        deviceId: String,
        roomUserId: String
    ): TakeCareHouseDeviceDetail {
        // Any failure here is not caught, so it reaches the caller rather than producing a default
        // detail.
        val result =
            ApiAdapterFactory.create(PropertyTakeCareService::class.java)
                .getHomeDeviceDetail(homeId, deviceId, roomUserId)

        // A null labelValueList gives an empty paramList, so the detail never carries a null
        // parameter list. Two label entries give two params in the same order.
        val paramList = arrayListOf<TakeCareHouseDeviceParams>()
        result.labelValueList?.forEach {
            paramList.add(
                TakeCareHouseDeviceParams(
                    it.labelCode, it.label, it.value
                )
            )
        }
        // The arguments are positional, so their order must follow the TakeCareHouseDeviceDetail
        // constructor; paramList sits between gmtCreate and guardObjectName.
        return TakeCareHouseDeviceDetail(
            result.id,
            result.deviceId,
            result.deviceImageUrl,
            result.deviceTypeName,
            result.deviceName,
            result.deviceType,
            result.onlineStatus,
            result.roomId,
            result.roomAddress,
            result.detailAddress,
            result.gmtCreate,
            paramList,
            result.guardObjectName,
            result.fenceNum,
            result.showAllJumpLabel,
            result.roomUserId
        )
    }

    // 获取房屋配置
    override suspend fun getHouseConfig(homeId: String, deviceId: String): TakeCareHouseConfig {
        val result = ApiAdapterFactory.create(PropertyTakeCareService::class.java)
            .getConfigStatistic(homeId, deviceId)
        return TakeCareHouseConfig(result.guardObjectNum, result.contactNum)
    }

    override suspend fun updateHouseConfig(
        homeId: String,
        deviceId: String,
        roomUserId: String,
        fenceId: String?
    ): Boolean {
        // A null or empty fenceId is sent as an empty string. The `!!` is reached only after
        // isEmpty has ruled out null, so it cannot throw here.
        return ApiAdapterFactory.create(PropertyTakeCareService::class.java).saveHomeDeviceGuardObject(
            homeId,
            deviceId,
            roomUserId,
            if (TextUtils.isEmpty(fenceId)) "" else fenceId!!
        )
    }

    override suspend fun getDeviceGroups(
        roomId: String, communityId: String, keyword: String?, pageNo: Int
    ): PageResult<List<TakeCareHouseDeviceGroupItem>> {
        // Everything inside this try, including the `!!` on a null service response, falls through
        // to the empty page below when it throws.
        try {
            val result =
                ApiAdapterFactory.create(PropertyTakeCareService::class.java)
                    .queryHomeDevices(roomId, communityId, keyword, pageNo)!!
            // When result.data is null, list stays null and goes into the PageResult as null
            // rather than as an empty list.
            val list = result.data?.map { groupItem ->
                val deviceList = arrayListOf<TakeCareHouseDeviceListItem>()
                // A group with a null deviceList becomes a group with an empty list. Every
                // converted device gets the constant 1 as its last constructor argument.
                groupItem.deviceList?.forEach { device ->
                    deviceList.add(
                        TakeCareHouseDeviceListItem(
                            device.id,
                            device.deviceId,
                            device.deviceName,
                            device.deviceType,
                            device.deviceImageUrl,
                            device.onlineStatus,
                            device.gmtCreate,
                            device.guardObjectName,
                            1
                        )
                    )
                }
                TakeCareHouseDeviceGroupItem(
                    groupItem.deviceNum,
                    deviceList,
                    groupItem.categoryCode,
                    groupItem.categoryName
                )
            }
            // The second argument is true only when keyword is exactly the empty string; a null
            // keyword gives false. The fourth argument is always 0, while pageNo and totalRecord
            // come from the request and the response.
            return PageResult(
                list, keyword == "", result.hasMore, 0, pageNo, result.totalRecord
            )
        } catch (e: Exception) {
        }
        // Reached only after an exception. It returns an empty list, both flags false and a total
        // of 0, and keeps the requested pageNo so the caller still knows which page failed.
        return PageResult(listOf(), false, false, 0, pageNo, 0)
    }

    override suspend fun getHouseList(
        roomId: String, communityId: String?, pageNo: Int, keyword: String?, pageSize: Int
    ): TakeCareHouseList {
        // Same fallback scheme as getDeviceGroups: any exception, including the `!!` on a null
        // response, leads to the empty TakeCareHouseList below.
        try {
            val result =
                ApiAdapterFactory.create(PropertyTakeCareService::class.java)
                    .queryHouseList(roomId, communityId, pageNo, keyword, pageSize)!!
            // A null deviceStatisticList stays null here because `?.map` is used. This differs
            // from the device lists, which always default to empty.
            val list = result.data?.map { pageItem ->
                val deviceStatisticList = pageItem.deviceStatisticList?.map { deviceStatisticItem ->
                    TackCareHouseDeviceStatisticItem(
                        deviceStatisticItem.deviceTypeCode,
                        deviceStatisticItem.deviceTypeName,
                        deviceStatisticItem.deviceNum
                    )
                }
                TakeCareHouseItem(
                    pageItem.blockId,
                    pageItem.totalNum,
                    pageItem.roomAddress,
                    pageItem.unhandledAlarmEventNum,
                    pageItem.onlineNum,
                    pageItem.id,
                    pageItem.offlineNum,
                    pageItem.roomId,
                    pageItem.guardObjectNum,
                    deviceStatisticList
                )
            }
            // If result.data was null, list is null here, while hasMore and totalRecord still come
            // from the response.
            return TakeCareHouseList(list, result.hasMore, result.totalRecord)
        } catch (e: Exception) {
        }
        // The fallback for any exception is an empty list, hasMore false and a total of 0.
        return TakeCareHouseList(listOf(), false, 0)
    }

    override suspend fun getHouseHolders(
        roomId: String, communityId: String
    ): ArrayList<TakeCareHouseHouseHolder> {
        // A null response from listHouseholders leaves this list empty. Every holder is built with
        // false in its last position.
        val list = arrayListOf<TakeCareHouseHouseHolder>()
        ApiAdapterFactory.create(PropertyTakeCareService::class.java)
            .listHouseholders(roomId, communityId)?.forEach {
                list.add(
                    TakeCareHouseHouseHolder(
                        it.roomUserId,
                        it.name,
                        it.mobile,
                        it.roomUserType,
                        it.roomUserTypeName,
                        it.headPic,
                        false
                    )
                )
            }
        return list
    }

    override suspend fun getHouseContacts(
        roomId: String, communityId: String
    ): ArrayList<TakeCareHouseContact> {
        // A null response from queryHomeContacts gives an empty list. Each contact copies only its
        // id, name and mobile.
        val list = arrayListOf<TakeCareHouseContact>()
        ApiAdapterFactory.create(PropertyTakeCareService::class.java)
            .queryHomeContacts(roomId, communityId)?.forEach {
                list.add(
                    TakeCareHouseContact(
                        it.id,
                        it.contactName,
                        it.contactMobile,
                    )
                )
            }
        return list
    }

    override suspend fun updateContact(
        roomId: String,
        communityId: String,
        name: String,
        mobile: String,
        id: String
    ): Boolean {
        // The service takes id before name and mobile, which is a different order from this
        // method's parameters. The arguments are positional Strings, so swapping them would still
        // compile.
        return ApiAdapterFactory.create(PropertyTakeCareService::class.java).saveHomeContact(
            roomId,
            communityId,
            id,
            name,
            mobile
        )
    }

    override suspend fun removeHouseHolder(
        roomId: String,
        communityId: String,
        recordId: String
    ): Boolean {
        // recordId goes to the service's deleteHomeContact, and its Boolean is returned as the
        // result.
        return ApiAdapterFactory.create(PropertyTakeCareService::class.java)
            .deleteHomeContact(roomId, communityId, recordId)
    }

    override suspend fun getGuardObjects(
        roomId: String,
        communityId: String
    ): ArrayList<TakeCareHouseGuardObject> {
        // A null response from listGuardObjects gives an empty list. Every guard object is built
        // with false as its last argument.
        val list = arrayListOf<TakeCareHouseGuardObject>()
        ApiAdapterFactory.create(PropertyTakeCareService::class.java)
            .listGuardObjects(roomId, communityId)?.forEach {
                list.add(
                    TakeCareHouseGuardObject(
                        it.id,
                        it.roomUserId,
                        it.guardObjectName,
                        it.roomUserTypeName,
                        it.roomUserType,
                        it.headPic,
                        it.mobile,
                        false
                    )
                )
            }
        return list
    }

    override suspend fun checkHouseHolder(
        roomId: String,
        userId: String,
        inputValue: String
    ): Boolean {
        // inputValue is passed as the third argument of the service's deleteGuardObject, and that
        // call's Boolean is returned.
        return ApiAdapterFactory.create(PropertyTakeCareService::class.java).deleteGuardObject(
                roomId,
            userId,
            inputValue
        )
    }
}
