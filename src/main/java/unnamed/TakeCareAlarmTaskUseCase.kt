/*
 * Counts pending alarm tasks for an id by querying the task repository and returning the page
 * result's totalCount.
 */
package unnamed

import com.tuya.community.base.mvvm.PageResult
import com.tuya.property.take.care.domain.bean.alarmtask.TakeCareAlarmTaskHandleStatus
import com.tuya.property.take.care.domain.repository.IPropertyTakeCareTaskRepo

/**
 * 统计待处理的看护告警任务数量
 */
class TakeCareAlarmTaskUseCase(
    private val takeCareTaskRepo: IPropertyTakeCareTaskRepo,
) : CoroutineUseCase<String, Int>() {
    override suspend fun fetch(param: String): Int {
        return countAlarmTasks(param)
    }

    protected suspend fun countAlarmTasks(factId: String): Int {
        // The count is read from the result's totalCount rather than from the number of fetched
        // items.
        return (takeCareTaskRepo.getAlarmTasks(
            TakeCareTaskListParams(
                factId,
                null,
                TakeCareAlarmTaskHandleStatus.PENDING,
                "",
                15
            )
        ) as PageResult<*>).totalCount
    }
}
