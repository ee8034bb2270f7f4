package unnamed

import com.tuya.property.take.care.domain.bean.alarmtask.TakeCareAlarmTaskHandleStatus

/**
 * One page of alarm tasks: a null houseId asks for the signed-in user's tasks of the community.
 */
data class TakeCareTaskListParams(
    val communityId: String,
    val houseId: String?,
    val handleStatus: TakeCareAlarmTaskHandleStatus?,
    val lastRecordId: String?,
    val pageSize: Int
)
