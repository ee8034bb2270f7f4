/*
 * Callback for a tapped alarm task row: its view, position and task.
 */
package com.tuya.property.take.care.view.adapter

import android.view.View
import com.tuya.property.take.care.domain.bean.alarmtask.TakeCareAlarmTask

interface OnTakeCareTaskListItemClickListener {
    fun onItemClick(view: View, position: Int, task: TakeCareAlarmTask)
}
