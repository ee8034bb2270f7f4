package unnamed

import com.tuya.property.take.care.domain.bean.alarmtask.TakeCareAlarmTaskDetail
import com.tuya.property.take.care.domain.repository.IPropertyTakeCareTaskRepo

/**
 * <p>
 * 报警任务
 */
class AlarmTaskUseCase(
    private val takeCareTaskRepo: IPropertyTakeCareTaskRepo
) : CoroutineUseCase() {

    protected suspend fun execute(params: TakeCareTaskParams): TakeCareAlarmTaskDetail {
        return takeCareTaskRepo.getAlarmTaskDetail(params)
    }

    override suspend fun fetch(param: Any?): Any {
        // param must be a TakeCareTaskParams; any other value, or null, fails the cast.
        return execute(param as TakeCareTaskParams)
    }
}
