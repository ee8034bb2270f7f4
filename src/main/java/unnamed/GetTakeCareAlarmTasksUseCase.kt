package unnamed

import com.tuya.community.base.mvvm.PageResult
import com.tuya.property.take.care.domain.bean.alarmtask.TakeCareAlarmTask
import com.tuya.property.take.care.domain.repository.IPropertyTakeCareTaskRepo

class GetTakeCareAlarmTasksUseCase(
    private val takeCareTaskRepo: IPropertyTakeCareTaskRepo,
) : CoroutineUseCase<TakeCareTaskListParams, PageResult<List<TakeCareAlarmTask>>?>() {

    /**
     * Passes the list params straight to the take-care task repository and returns its page, which
     * may be null.
     */
    override suspend fun fetch(params: TakeCareTaskListParams): PageResult<List<TakeCareAlarmTask>>? {
        return takeCareTaskRepo.getAlarmTasks(params);
    }
}
