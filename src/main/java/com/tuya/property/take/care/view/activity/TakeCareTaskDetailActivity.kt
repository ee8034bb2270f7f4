/*
 * Shows one alarm task and lets the user act on it. initialize hands the intent to the view model,
 * wires both buttons, collects detailFlow while the screen is started and then asks for the
 * detail. Each non-null value redraws every field through showDetail. Handling happens on another
 * screen opened for a result, and a RESULT_OK answer reloads the detail, while a misreport is
 * submitted straight from here.
 */
package com.tuya.property.take.care.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.syteno.stencil.utils.ActivityNavigator
import com.tuya.property.take.care.domain.bean.alarmtask.TakeCareAlarmTaskDetail
import com.tuya.property.take.care.domain.bean.alarmtask.TakeCareAlarmTaskHandleStatus
import com.tuya.property.take.care.domain.bean.alarmtask.TakeCareAlarmTaskStatus
import com.tuya.property.take.care.view.TakeCareStrings
import com.tuya.property.take.care.view.viewmodel.TakeCareTaskDetailViewModel
import kotlinx.coroutines.flow.collect
import unnamed.DateFormatter
import unnamed.TakeCareTaskDetailBinding

/**
 * An alarm task: the event, the device and where it is, the guard object, the handlers and the
 * emergency contacts (tap to dial), and how it was handled. While the task is pending and the
 * screen was opened to handle it, it can be reported as a misreport or handled.
 */
class TakeCareTaskDetailActivity :
    BaseTakeCareTaskDetailActivity<TakeCareTaskDetailBinding, TakeCareTaskDetailViewModel>() {

    private val detailViewModel: TakeCareTaskDetailViewModel by viewModels()

    /**
     * This is a getter, so every read inflates a new binding instead of returning a stored one.
     */
    override val viewBinding: TakeCareTaskDetailBinding
        get() = TakeCareTaskDetailBinding.inflate(layoutInflater)

    override fun createViewModel(): TakeCareTaskDetailViewModel = detailViewModel

    override fun getPageName(): String = TakeCareTaskDetailActivity::class.java.simpleName

    override fun initialize(savedInstanceState: Bundle?) {
        initToolbar()
        setTitle(TakeCareStrings.typy_takecare_alert_task_title)
        setDisplayHomeAsUpEnabled()
        // The intent is handed over before loadTaskDetail runs at the end of this method, so the
        // view model has what start put in the intent before the load.
        viewModel.loadFromIntent(intent)
        binding.btnHandle.setOnClickListener { viewModel.openHandleActivity(this, REQUEST_HANDLE) }
        binding.btnMisreport.setOnClickListener { viewModel.submitHandleResult(this) }
        // launchWhenStarted pauses collection while the activity is stopped. Null values are
        // skipped, so only a loaded detail is drawn.
        lifecycleScope.launchWhenStarted {
            viewModel.detailFlow.collect { detail -> detail?.let { showDetail(it) } }
        }
        viewModel.loadTaskDetail()
    }

    private fun showDetail(detail: TakeCareAlarmTaskDetail) {
        val device = detail.deviceInfo
        binding.tvTaskTitle.text = detail.eventType
        // Any handle state other than COMPLETED shows as pending, and any event state other than
        // RECOVERED shows as alarm.
        binding.tvTaskStatus.setText(
            if (detail.handleState == TakeCareAlarmTaskHandleStatus.COMPLETED) TakeCareStrings.typy_takecare_alert_task_completed
            else TakeCareStrings.typy_takecare_alert_task_pending
        )
        binding.tvTakeCareStatus.setText(
            if (detail.eventState == TakeCareAlarmTaskStatus.RECOVERED) TakeCareStrings.typy_takecare_event_recovered
            else TakeCareStrings.typy_takecare_event_alarm
        )
        binding.tvTakeCareTime.text = DateFormatter.formatDate("yyyy-MM-dd HH:mm:ss", detail.eventTime)
        binding.tvTakeCareDeviceName.text = orDash(device?.deviceName)
        binding.tvTakeCareDeviceType.text = orDash(device?.deviceTypeName)
        binding.tvTakeCareDeviceId.text = orDash(device?.deviceId)
        // The task's own room address wins over the device's whenever it is non-null. For example,
        // a task address of "" with a device address set still shows "-".
        binding.tvTakeCareInstallLocation.text = orDash(detail.roomAddress ?: device?.roomAddress)
        binding.tvTakeCareSpecificLocation.text = orDash(device?.detailAddress)
        binding.tvTakeCareGeographical.text = orDash(detail.fenceName)
        binding.tvTakeCarePerson.text = orDash(detail.guardObjectName)

        // Both lists are cleared before they are refilled, so a reload after handling doesn't
        // append duplicate rows; a null list leaves its section empty.
        binding.llHandlers.removeAllViews()
        detail.handlerList?.forEach { addPhoneRow(binding.llHandlers, it.handlerName, it.handlerMobile) }
        binding.llEmergencyContacts.removeAllViews()
        detail.contactList?.forEach { addPhoneRow(binding.llEmergencyContacts, it.contactName, it.contactMobile) }

        val record = detail.handleRecord
        binding.clHandleRecord.visibility = if (record == null) View.GONE else View.VISIBLE
        if (record != null) {
            binding.tvHandlerName.text = record.handlerName
            binding.tvHandleTime.text = DateFormatter.formatDate("yyyy-MM-dd HH:mm:ss", record.handleTime)
            // When the misreport flag is set, the misreport text replaces the written result.
            binding.tvHandlerNote.text = if (record.misreport) getString(TakeCareStrings.typy_takecare_misreport) else record.handleResult
            binding.groupPics.visibility = if (record.handleResultImageUrlList.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // The bottom buttons show only for a task that is not COMPLETED and only when
        // isShowHandleLayout() is true; a COMPLETED task hides them whatever that returns.
        val pending = detail.handleState != TakeCareAlarmTaskHandleStatus.COMPLETED
        binding.clBottom.visibility = if (pending && viewModel.isShowHandleLayout()) View.VISIBLE else View.GONE
    }

    /**
     * Each row reads "name  mobile", and tapping it asks the view model to dial that row's mobile.
     */
    private fun addPhoneRow(parent: android.view.ViewGroup, name: String, mobile: String) {
        val row = TextView(this)
        row.text = "$name  $mobile"
        row.setPadding(0, 8, 0, 8)
        row.setOnClickListener { viewModel.dialMobile(this, mobile) }
        parent.addView(row)
    }

    private fun orDash(text: String?): String = if (text.isNullOrEmpty()) "-" else text

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful handle reloads the detail; a cancelled handle screen leaves the shown
        // detail unchanged.
        if (requestCode == REQUEST_HANDLE && resultCode == Activity.RESULT_OK) {
            viewModel.loadTaskDetail()
        }
    }

    companion object launcher {
        private const val REQUEST_HANDLE = 1001

        /**
         * From an Activity the screen starts through ActivityNavigator. From any other Context it
         * adds FLAG_ACTIVITY_NEW_TASK, which Android requires to start an activity from outside an
         * activity.
         */
        fun start(context: Context, communityId: String?, houseId: String?, taskId: String?, showHandleLayout: Boolean) {
            val intent = Intent(context, TakeCareTaskDetailActivity::class.java)
            intent.putExtra("community_id", communityId)
            intent.putExtra("houseID", houseId)
            intent.putExtra("task_id", taskId)
            intent.putExtra("show_handle_layout", showHandleLayout)
            if (context is Activity) {
                ActivityNavigator.startActivity(context, intent, 0, false)
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }
}
