package com.tuya.property.visitors.view.manager

import android.content.Context
import android.view.View
import android.widget.NumberPicker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The visit time picker: whole hours from the current hour (start) or from an hour after the start
 * (end), for the next two days; the default time is selected when it is among them. The reason's
 * time limit (type, count) is kept for the caller.
 */
class DateTimePickerManager(
    context: Context,
    isStart: Boolean,
    startTime: Long,
    defaultTimeMillis: Long,
    val limitType: Int,
    val limitCount: Int
) {
    private val slots: List<Long>
    private val picker = NumberPicker(context)

    init {
        val hour = 3600 * 1000L
        val first = if (isStart) System.currentTimeMillis() / hour * hour else startTime + hour
        slots = (0 until 48).map { first + it * hour }
        picker.minValue = 0
        picker.maxValue = slots.size - 1
        picker.displayedValues = slots.map { format(it) }.toTypedArray()
        picker.wrapSelectorWheel = false
        picker.value = slots.indexOf(defaultTimeMillis / hour * hour).coerceAtLeast(0)
    }

    val contentView: View
        get() = picker

    fun getSelectedTime(): Long = slots[picker.value]

    fun getSelectedTimeText(): String = format(getSelectedTime())

    private fun format(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:00", Locale.getDefault()).format(Date(time))
}
