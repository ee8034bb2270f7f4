package com.tuya.smart.widget.common.timepicker.bean

/**
 * A time picked: hour 0 to 23, minute 0 to 59; selectAmPm is 0 before noon and 1 after.
 */
class TYCommonTimePickerBean(
    var selectHour: Int = 0,
    var selectMinute: Int = 0,
    var selectAmPm: Int = 0
)
