/*
 * Coroutine use case that gets an alarm task's detail by passing the task params straight to the
 * injected task repository.
 */
package unnamed

import com.tuya.property.take.care.domain.bean.alarmtask.TakeCareAlarmTaskDetail
import com.tuya.property.take.care.domain.repository.IPropertyTakeCareTaskRepo

/**
 * <p>
 * 报警任务
 */
class AlarmTaskUseCase(
    private val takeCareTaskRepo: IPropertyTakeCareTaskRepo
) : CoroutineUseCase<TakeCareTaskParams, TakeCareAlarmTaskDetail>() {

    protected suspend fun queryDetail(params: TakeCareTaskParams): TakeCareAlarmTaskDetail {
        return takeCareTaskRepo.getAlarmTaskDetail(params)
    }

    /**
     * Overrides fetch by delegating unchanged to queryDetail, so both return the repository's
     * result.
     */
    override suspend fun fetch(param: TakeCareTaskParams): TakeCareAlarmTaskDetail {
        return queryDetail(param)
    }
}
