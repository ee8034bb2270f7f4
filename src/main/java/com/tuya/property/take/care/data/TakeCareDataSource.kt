/*
 * Implements the alarm-task repository against the cloud. Each call gets a PropertyTakeCareService
 * from ApiAdapterFactory, sends one request and maps the returned data beans to domain beans.
 * Listing picks one of two queries depending on whether a house id is given, then wraps the mapped
 * page in a PageResult. The detail call maps the event, its device, handlers, contacts and handle
 * record. Submitting returns true once the service call returns. Raw status codes become enums
 * through TakeCareAlarmTaskStatus.of and TakeCareAlarmTaskHandleStatus.of.
 */
package com.tuya.property.take.care.data

import com.alibaba.fastjson.JSON
import com.tuya.business.api.ApiAdapterFactory
import com.tuya.community.base.mvvm.PageResult
import com.tuya.property.take.care.data.bean.alarmtask.TakeCareAlarmTaskBean
import com.tuya.property.take.care.data.bean.takecare.TakeCareHouseDeviceDetailBean
import com.tuya.property.take.care.domain.bean.alarmtask.TakeCareAlarmTask
import com.tuya.property.take.care.domain.bean.alarmtask.TakeCareAlarmTaskDetail
import com.tuya.property.take.care.domain.bean.alarmtask.TakeCareAlarmTaskHandleStatus
import com.tuya.property.take.care.domain.bean.alarmtask.TakeCareAlarmTaskStatus
import com.tuya.property.take.care.domain.bean.alarmtask.TakeCareDeviceInfo
import com.tuya.property.take.care.domain.bean.alarmtask.TakeCareTaskContact
import com.tuya.property.take.care.domain.bean.alarmtask.TakeCareTaskHandleRecord
import com.tuya.property.take.care.domain.bean.alarmtask.TakeCareTaskHandler
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseDeviceDetail
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseDeviceParams
import com.tuya.property.take.care.domain.repository.IPropertyTakeCareTaskRepo
import unnamed.TakeCareTaskHandleResultSubmitParams
import unnamed.TakeCareTaskListParams
import unnamed.TakeCareTaskParams

/**
 * Alarm tasks from the cloud (the alarmevent.* calls of [PropertyTakeCareService]).
 */
class TakeCareDataSource : IPropertyTakeCareTaskRepo {

    /**
     * ApiAdapterFactory.create is called on every access, and nothing is cached in this class.
     */
    private val service: PropertyTakeCareService
        get() = ApiAdapterFactory.create(PropertyTakeCareService::class.java)

    // Without a house the user's own tasks are listed; with one, the house's tasks.
    override suspend fun getAlarmTasks(params: TakeCareTaskListParams): PageResult<List<TakeCareAlarmTask>>? {
        // isNullOrEmpty treats null and "" alike, so an empty house id also lists the user's
        // tasks. A null response from either query makes the method return null instead of a page.
        val result = if (params.houseId.isNullOrEmpty()) {
            // handleStatus?.code sends null when no status is set. All also has a null code, so
            // All and a missing status send the same value.
            service.queryUserAlarmEvents(params.communityId, params.handleStatus?.code, params.lastRecordId, params.pageSize)
        } else {
            service.queryAlarmEvents(
                params.communityId, params.houseId, params.handleStatus?.code, params.lastRecordId, params.pageSize
            )
        } ?: return null
        // A null data list becomes an empty list, so any non-null response yields a page, possibly
        // an empty one.
        val list = result.data?.map { toTask(it) } ?: emptyList()
        // The page number is always 1 here. The position in the list travels in lastRecordId
        // instead.
        return PageResult(list, true, result.hasMore, 1, params.pageSize, result.totalRecord)
    }

    override suspend fun getAlarmTaskDetail(params: TakeCareTaskParams): TakeCareAlarmTaskDetail {
        // requireNotNull throws IllegalArgumentException when the service returns null, so callers
        // get an exception and never a null detail.
        val bean = requireNotNull(service.getAlarmEventDetail(params.communityId, params.houseId, params.taskId))
        // A handle record exists only when the event has an eventTask. A null handleResult becomes
        // "".
        val record = bean.eventTask?.let {
            TakeCareTaskHandleRecord(
                it.id, it.eventId, it.handler, it.handlerName, it.handlerMobile, it.misreport, it.handleTime,
                it.handleResult.orEmpty(), it.handleResultImageUrlList
            )
        }
        // Unknown or null codes get defaults. An unmatched eventState maps to ALARM, and an
        // unmatched or null handleState maps to PENDING. For example, handleState 1 gives
        // COMPLETED, and eventState 0, as a number or a string, gives RECOVERED.
        return TakeCareAlarmTaskDetail(
            bean.id,
            bean.eventType,
            TakeCareAlarmTaskStatus.of(bean.eventState),
            bean.eventTime,
            bean.deviceInfo?.let { toDeviceDetail(it) },
            bean.handlerList?.map { TakeCareTaskHandler(it.id, it.handlerName, it.handlerMobile) },
            bean.contactList?.map { TakeCareTaskContact(it.id, it.contactName, it.contactMobile) },
            TakeCareAlarmTaskHandleStatus.of(bean.handleState),
            record,
            bean.roomId,
            bean.roomAddress,
            bean.guardObjectName,
            bean.fenceName,
            bean.ifShowLabel
        )
    }

    override suspend fun submitHandleResult(params: TakeCareTaskHandleResultSubmitParams): Boolean {
        // misreport goes out as 1 or 0. A file key list, when present, is sent as one JSON array
        // string such as ["k1","k2"]. When it is absent, null is sent.
        service.submitAlarmTask(
            params.communityId,
            params.houseId,
            params.taskId,
            if (params.misreport) 1 else 0,
            params.handleResult,
            params.fileCloudKeyList?.let { JSON.toJSONString(it) }
        )
        // The service's return value is not read, so true only means the call did not throw.
        return true
    }

    private fun toTask(bean: TakeCareAlarmTaskBean): TakeCareAlarmTask {
        // List items carry less data than the detail. The device info gets deviceType in two
        // argument positions and null in its first and fifth, and the handler, contact and record
        // slots are null.
        return TakeCareAlarmTask(
            bean.id,
            bean.eventType,
            TakeCareAlarmTaskStatus.of(bean.eventState),
            bean.eventTime,
            TakeCareDeviceInfo(
                null, bean.deviceName, bean.deviceType, bean.deviceType, null, bean.roomId,
                bean.roomAddress, bean.detailAddress, bean.deviceImageUrl
            ),
            null,
            null,
            TakeCareAlarmTaskHandleStatus.of(bean.handleState),
            null
        )
    }

    /**
     * Copies the bean field by field. Label values are mapped into a new ArrayList, and a null
     * label list stays null.
     */
    private fun toDeviceDetail(it: TakeCareHouseDeviceDetailBean): TakeCareHouseDeviceDetail {
        return TakeCareHouseDeviceDetail(
            it.id, it.deviceId, it.deviceImageUrl, it.deviceTypeName, it.deviceName, it.deviceType, it.onlineStatus,
            it.roomId, it.roomAddress, it.detailAddress, it.gmtCreate,
            it.labelValueList?.mapTo(arrayListOf()) { p -> TakeCareHouseDeviceParams(p.labelCode, p.label, p.value) },
            it.guardObjectName, it.fenceNum, it.showAllJumpLabel, it.roomUserId
        )
    }
}
