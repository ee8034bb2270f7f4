/*
 * Declares, as one Kotlin interface, the calls for house statistics and lists, home devices,
 * householders, contacts, guarded objects and alarm events. Each method is a suspend function: its
 * @ApiMethod names the call, and each @NamedParam gives the key under which an argument is sent,
 * so a Kotlin parameter name and its sent key can differ. Every call takes a blockId, and all but
 * getHouseNumStatistic, queryHouseList and queryUserAlarmEvents also take a roomId. Devices,
 * houses and alarm events are listed a page at a time by passing a nullable lastRecordId with a
 * pageSize. Saves and deletes return a Boolean, and submitAlarmTask returns Any?.
 */
package com.tuya.property.take.care.data

import com.tuya.business.api.ApiMethod
import com.tuya.business.api.NamedParam
import com.tuya.property.take.care.data.bean.MultiPageBean
import com.tuya.property.take.care.data.bean.alarmtask.TakeCareAlarmTaskBean
import com.tuya.property.take.care.data.bean.alarmtask.TakeCareAlarmTaskDetailBean
import com.tuya.property.take.care.data.bean.takecare.TakeCareHouseConfigStatisticBean
import com.tuya.property.take.care.data.bean.takecare.TakeCareHouseContactBean
import com.tuya.property.take.care.data.bean.takecare.TakeCareHouseDeviceDetailBean
import com.tuya.property.take.care.data.bean.takecare.TakeCareHouseDeviceGroupItemBean
import com.tuya.property.take.care.data.bean.takecare.TakeCareHouseGuardBean
import com.tuya.property.take.care.data.bean.takecare.TakeCareHouseHolderBean
import com.tuya.property.take.care.data.bean.takecare.TakeCareHouseListBean
import com.tuya.property.take.care.data.bean.takecare.TakeCareHouseNumBean

interface PropertyTakeCareService {
    /**
     * 添加联系人
     */
    @ApiMethod(name = "tuya.industry.community.smarthome.guard.object.save")
    suspend fun saveGuardObject(
        @NamedParam("blockId") blockId: String,
        @NamedParam("roomId") roomId: String,
        @NamedParam("roomUserId") contactId: String
    ): Boolean

    /**
     * 查询房屋统计
     */
    @ApiMethod(name = "tuya.industry.community.smarthome.statistic")
    suspend fun getHouseNumStatistic(@NamedParam("blockId") blockId: String): TakeCareHouseNumBean

    /**
     * 查询设备详情
     */
    @ApiMethod(name = "tuya.industry.community.smarthome.homedevice.detail")
    suspend fun getHomeDeviceDetail(
        @NamedParam("blockId") blockId: String,
        @NamedParam("roomId") roomId: String,
        @NamedParam("homeDeviceId") homeDeviceId: String
    ): TakeCareHouseDeviceDetailBean

    /**
     * 查询设备配置统计列表
     */
    @ApiMethod(name = "tuya.industry.community.smarthome.config.statistic")
    suspend fun getConfigStatistic(
        @NamedParam("blockId") blockId: String,
        @NamedParam("roomId") roomId: String
    ): TakeCareHouseConfigStatisticBean

    /**
     * 关注设备接口
     */
    @ApiMethod(name = "tuya.industry.community.homedevice.guard.object.save")
    suspend fun saveHomeDeviceGuardObject(
        @NamedParam("blockId") blockId: String,
        @NamedParam("roomId") roomId: String,
        @NamedParam("homeDeviceId") homeDeviceId: String,
        @NamedParam("roomUserId") roomUserId: String?
    ): Boolean

    /**
     * 查询设备列表
     */
    @ApiMethod(name = "tuya.industry.community.smarthome.homedevice.query", version = "2.0")
    suspend fun queryHomeDevices(
        @NamedParam("blockId") blockId: String,
        @NamedParam("roomId") roomId: String,
        @NamedParam("lastRecordId") lastRecordId: String?,
        @NamedParam("pageSize") pageSize: Int
    ): MultiPageBean<List<TakeCareHouseDeviceGroupItemBean>>?

    /**
     * 查询房屋列表
     * @param blockId 楼栋ID
     * @param roomAddress 房屋名称（可选）
     * @param hasAlarmEvent 是否有告警事件
     */
    @ApiMethod(name = "tuya.industry.community.smarthome.query")
    suspend fun queryHouseList(
        @NamedParam("blockId") blockId: String,
        @NamedParam("roomAddress") roomAddress: String?,
        @NamedParam("hasAlarmEvent") hasAlarmEvent: Int,
        @NamedParam("lastRecordId") lastRecordId: String?,
        @NamedParam("pageSize") pageSize: Int,
    ): TakeCareHouseListBean?

    /**
     * 查询房户列表接口
     */
    @ApiMethod(name = "tuya.industry.community.smarthome.householder.list")
    suspend fun listHouseholders(
        @NamedParam("blockId") blockId: String,
        @NamedParam("roomId") roomId: String
    ): ArrayList<TakeCareHouseHolderBean>?

    /**
     * 查询房屋联系人接口
     */
    @ApiMethod(name = "tuya.industry.community.smarthome.homecontact.query")
    suspend fun queryHomeContacts(
        @NamedParam("blockId") blockId: String,
        @NamedParam("roomId") roomId: String
    ): ArrayList<TakeCareHouseContactBean>?

    /**
     * 新增/修改房屋联系人接口
     *
     * @param contactId 联系人ID
     * @param contactName 联系人名字
     * @param contactMobile 手机号
     * @return true success false fail
     */
    @ApiMethod(name = "tuya.industry.community.smarthome.homecontact.save")
    suspend fun saveHomeContact(
        @NamedParam("blockId") blockId: String,
        @NamedParam("roomId") roomId: String,
        @NamedParam("contactId") contactId: String,
        @NamedParam("contactName") contactName: String,
        @NamedParam("contactMobile") contactMobile: String
    ): Boolean

    /**
     * 删除联系人
     * @param contactId 关注人id
     */
    @ApiMethod(name = "tuya.industry.community.smarthome.guard.object.delete")
    suspend fun deleteGuardObject(
        @NamedParam("blockId") blockId: String,
        @NamedParam("roomId") roomId: String,
        @NamedParam("guardObjectId") contactId: String
    ): Boolean

    /**
     * 查询房屋关注联系人列表
     */
    @ApiMethod(name = "tuya.industry.community.smarthome.guard.objects")
    suspend fun listGuardObjects(
        @NamedParam("blockId") blockId: String,
        @NamedParam("roomId") roomId: String
    ): ArrayList<TakeCareHouseGuardBean>?

    /**
     * 删除房屋联系人
     * @param contactId 联系人id
     */
    @ApiMethod(name = "tuya.industry.community.smarthome.homecontact.delete")
    suspend fun deleteHomeContact(
        @NamedParam("blockId") blockId: String,
        @NamedParam("roomId") roomId: String,
        @NamedParam("contactId") contactId: String
    ): Boolean


  // 以下为告警任务相关接口



    @ApiMethod(name = "tuya.industry.community.smarthome.alarmevent.query")
    suspend fun queryAlarmEvents(
        @NamedParam("blockId") blockId: String,
        @NamedParam("roomId") roomId: String,
        @NamedParam("handleState") handleState: Int?,
        @NamedParam("lastRecordId") lastRecordId: String?,
        @NamedParam("pageSize") pageSize: Int
    ): MultiPageBean<List<TakeCareAlarmTaskBean>>?

    @ApiMethod(name = "tuya.industry.community.smarthome.alarmevent.detail")
    suspend fun getAlarmEventDetail(
        @NamedParam("blockId") blockId: String,
        @NamedParam("roomId") houseId: String,
        @NamedParam("eventId") eventId: String,
    ): TakeCareAlarmTaskDetailBean?

    @ApiMethod(name = "tuya.industry.community.smarthome.alarmevent.user.query")
    suspend fun queryUserAlarmEvents(
        @NamedParam("blockId") blockId: String,
        @NamedParam("handleState") handleState: Int?,
        @NamedParam("lastRecordId") lastRecordId: String?,
        @NamedParam("pageSize") pageSize: Int
    ): MultiPageBean<List<TakeCareAlarmTaskBean>>?

    @ApiMethod(name = "tuya.industry.community.smarthome.alarmevent.task.submit")
    suspend fun submitAlarmTask(
        @NamedParam("blockId") blockId: String,
        @NamedParam("roomId") houseId: String,
        @NamedParam("eventId") eventId: String,
        @NamedParam("misreport") misreport: Int,
        @NamedParam("handleResult") handleResult: String?,
        @NamedParam("fileCloudKeyList") fileCloudKeyList: String?
    ): Any?
}
