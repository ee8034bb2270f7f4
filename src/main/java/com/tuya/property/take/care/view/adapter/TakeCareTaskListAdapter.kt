/*
 * Shows alarm tasks through a ListAdapter that diffs each submitted list with DIFF. Tasks count as
 * the same row when their ids match and as unchanged when they are equal. The row layout is chosen
 * from handleStatus only when a holder is created. Every row has the same view type, so
 * setHandleStatus must be called before the first rows are made, because holders that already
 * exist keep their layout. Each bind fills whichever binding the holder has, and taps go to the
 * registered listener.
 */
package com.tuya.property.take.care.view.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.tuya.property.take.care.domain.bean.alarmtask.TakeCareAlarmTask
import com.tuya.property.take.care.domain.bean.alarmtask.TakeCareAlarmTaskHandleStatus
import com.tuya.property.take.care.view.TakeCareStrings
import unnamed.DateFormatter
import unnamed.ItemPropertyTakeCareTaskBinding
import unnamed.TakeCareTaskBinding
import javax.inject.Inject

/**
 * Alarm tasks. Under a single handle status the rows show the house and room; the list of all
 * tasks of a house shows the shorter row with the task's state.
 */
class TakeCareTaskListAdapter @Inject constructor() :
    ListAdapter<TakeCareAlarmTask, TakeCareTaskListAdapter.TaskHolder>(DIFF) {

    /**
     * All selects the short layout; null or any other status selects the layout that includes
     * house and room.
     */
    private var handleStatus: TakeCareAlarmTaskHandleStatus? = null
    private var listener: OnTakeCareTaskListItemClickListener? = null

    class TaskHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    fun setHandleStatus(handleStatus: TakeCareAlarmTaskHandleStatus?) {
        this.handleStatus = handleStatus
    }

    fun setOnItemClickListener(listener: OnTakeCareTaskListItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskHolder {
        val inflater = LayoutInflater.from(parent.context)
        return TaskHolder(
            if (handleStatus == TakeCareAlarmTaskHandleStatus.All) TakeCareTaskBinding.inflate(inflater, parent, false)
            else ItemPropertyTakeCareTaskBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: TaskHolder, position: Int) {
        val task = getItem(position)
        // eventTime is formatted as, for example, "2024-03-05 14:07".
        val time = DateFormatter.formatDate("yyyy-MM-dd HH:mm", task.eventTime)
        // Only COMPLETED shows the completed text; every other state, including null, shows
        // pending.
        val state = if (task.handleState == TakeCareAlarmTaskHandleStatus.COMPLETED)
            TakeCareStrings.typy_takecare_alert_task_completed else TakeCareStrings.typy_takecare_alert_task_pending
        val binding = holder.binding
        if (binding is TakeCareTaskBinding) {
            binding.taskTitle.text = task.eventType
            binding.deviceName.text = task.deviceInfo.deviceName
            binding.taskStatus.setText(state)
            binding.taskTime.text = time
            setIcon(binding.deviceIcon, task)
        } else if (binding is ItemPropertyTakeCareTaskBinding) {
            binding.tvDeviceTaskTitle.text = task.eventType
            binding.tvTaskDeviceName.text = task.deviceInfo.deviceName
            binding.tvTaskHouseName.text = task.deviceInfo.houseName
            binding.tvTaskRoomName.text = task.deviceInfo.roomName
            binding.tvTaskStatus.setText(state)
            binding.tvTaskTime.text = time
            setIcon(binding.ivDeviceIcon, task)
        }
        // adapterPosition is read at tap time, so it reflects moves that happened after the bind.
        binding.root.setOnClickListener { view: View ->
            listener?.onItemClick(view, holder.adapterPosition, task)
        }
    }

    /**
     * An empty picture clears the image, so a reused view does not keep the previous task's
     * picture. The null is typed as Uri? to pick the Uri overload of setImageURI.
     */
    private fun setIcon(icon: com.tuya.smart.widget.TYSimpleDraweeView, task: TakeCareAlarmTask) {
        if (task.deviceInfo.devicePic.isNotEmpty()) {
            icon.setImageURI(Uri.parse(task.deviceInfo.devicePic))
        } else {
            icon.setImageURI(null as Uri?)
        }
    }

    companion object {
        /**
         * Rows match on id. Contents match on the task's equals, so a changed field redraws that
         * row without replacing it.
         */
        private val DIFF = object : DiffUtil.ItemCallback<TakeCareAlarmTask>() {
            override fun areItemsTheSame(a: TakeCareAlarmTask, b: TakeCareAlarmTask) = a.id == b.id

            override fun areContentsTheSame(a: TakeCareAlarmTask, b: TakeCareAlarmTask) = a == b
        }
    }
}
