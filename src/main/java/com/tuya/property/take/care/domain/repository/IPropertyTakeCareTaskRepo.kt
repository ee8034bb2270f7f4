/*
 * Contract for alarm tasks, implemented by TakeCareDataSource. Every call suspends.
 */
package com.tuya.property.take.care.domain.repository

import com.tuya.community.base.mvvm.PageResult
import com.tuya.property.take.care.domain.bean.alarmtask.TakeCareAlarmTask
import com.tuya.property.take.care.domain.bean.alarmtask.TakeCareAlarmTaskDetail
import unnamed.TakeCareTaskHandleResultSubmitParams
import unnamed.TakeCareTaskListParams
import unnamed.TakeCareTaskParams

/**
 * Alarm tasks of the take-care houses.
 */
interface IPropertyTakeCareTaskRepo {
    /**
     * Nullable: TakeCareDataSource returns null when the cloud sends no response.
     */
    suspend fun getAlarmTasks(params: TakeCareTaskListParams): PageResult<List<TakeCareAlarmTask>>?

    suspend fun getAlarmTaskDetail(params: TakeCareTaskParams): TakeCareAlarmTaskDetail

    /**
     * In TakeCareDataSource, true only means the request did not throw.
     */
    suspend fun submitHandleResult(params: TakeCareTaskHandleResultSubmitParams): Boolean
}
