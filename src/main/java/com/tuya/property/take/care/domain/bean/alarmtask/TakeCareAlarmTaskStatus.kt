package com.tuya.property.take.care.domain.bean.alarmtask

/**
 * State of the alarm event itself; [code] is the cloud's eventState.
 */
enum class TakeCareAlarmTaskStatus(val code: String) {
    ALARM("1"),
    RECOVERED("0");

    companion object {
        fun of(code: Any?): TakeCareAlarmTaskStatus =
            values().firstOrNull { it.code == code?.toString() } ?: ALARM
    }
}
