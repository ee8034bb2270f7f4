package com.tuya.property.take.care.domain.bean.alarmtask

/**
 * Handle state of an alarm task; [code] is the cloud's handleState, null for all tasks.
 */
enum class TakeCareAlarmTaskHandleStatus(val code: Int?) {
    All(null),
    PENDING(0),
    COMPLETED(1);

    companion object {
        fun of(code: Int?): TakeCareAlarmTaskHandleStatus =
            values().firstOrNull { it.code == code && it != All } ?: PENDING
    }
}
