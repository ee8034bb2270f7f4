/*
 * Lays out two NumberPicker wheels side by side. Zero width and weight 1 give the wheels equal
 * shares of the row. setPickerTime fills the wheels from a TYCommonTimePickerBean, and
 * getPickerTimeBean reads them back into a new one.
 */
package com.tuya.smart.widget.common.timepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.tuya.smart.widget.common.timepicker.bean.TYCommonTimePickerBean
import java.util.Calendar

/**
 * An hour wheel (0 to 23) beside a minute wheel (0 to 59), starting at the current time.
 */
class TYCommonTimePicker(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val hourPicker = NumberPicker(context).apply { minValue = 0; maxValue = 23 }
    private val minutePicker = NumberPicker(context).apply { minValue = 0; maxValue = 59 }

    init {
        orientation = HORIZONTAL
        addView(hourPicker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(minutePicker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        // Runs after both wheels are added, so a new picker opens at the current hour and minute.
        setPickerTime(null)
    }

    /** Shows the given time, or the current time when null. */
    fun setPickerTime(bean: TYCommonTimePickerBean?) {
        val now = Calendar.getInstance()
        // A non-null bean always supplies its own hour and minute. The current time fills in only
        // when the bean is null.
        hourPicker.value = bean?.selectHour ?: now.get(Calendar.HOUR_OF_DAY)
        minutePicker.value = bean?.selectMinute ?: now.get(Calendar.MINUTE)
    }

    fun getPickerTimeBean(): TYCommonTimePickerBean {
        // The third value is 0 for hours 0 to 11 and 1 for hours 12 to 23. For example, 13:05
        // gives (13, 5, 1).
        return TYCommonTimePickerBean(hourPicker.value, minutePicker.value, if (hourPicker.value < 12) 0 else 1)
    }
}
