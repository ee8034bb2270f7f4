/*
 * Backs a care-task detail screen by loading one task's details and submitting its handled result.
 * loadFromIntent must run first, because every request is built from the identifiers it stores. A
 * successful load publishes the detail through detailFlow. A successful submit broadcasts a list
 * refresh and then reloads the detail, so the screen shows the new state.
 */
package com.tuya.property.take.care.view.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.tuya.android.eventbus.TuyaLiveBus
import com.tuya.community.base.mvvm.CommunityBaseViewModel
import com.tuya.property.take.care.domain.bean.alarmtask.TakeCareAlarmTaskDetail
import com.tuya.property.take.care.view.activity.TakeCareTaskHandleActivity
import com.tuya.property.take.care.view.event.PropertyTakeCareEventManager
import com.tuya.property.take.care.view.event.TakeCareEvent
import com.tuya.property.take.care.view.TakeCareStrings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AlarmTaskUseCase
import unnamed.SubmitTakeCareTaskHandleResultUseCase
import unnamed.TakeCareTaskHandleResultSubmitParams
import unnamed.TakeCareTaskParams

class TakeCareTaskDetailViewModel(
    application: Application,
    private val getPropertyTakeCareTaskDetailUseCase: AlarmTaskUseCase,
    private val submitTakeCareTaskHandleResultUseCase: SubmitTakeCareTaskHandleResultUseCase
) : CommunityBaseViewModel(application) {

    /**
     * These identifiers stay null until loadFromIntent runs; requests turn null into an empty
     * string through orEmpty.
     */
    private var communityId: String? = null
    private var houseId: String? = null
    private var taskId: String? = null
    private var showHandleLayout = false

    /**
     * Holds null until the first successful load; a later failed load only shows a toast and keeps
     * the previous detail.
     */
    private val detailState = MutableStateFlow<TakeCareAlarmTaskDetail?>(null)
    val detailFlow: StateFlow<TakeCareAlarmTaskDetail?> = detailState.asStateFlow()

    fun isShowHandleLayout(): Boolean {
        return showHandleLayout
    }

    fun loadTaskDetail() {
        // If loadFromIntent has not run, all three identifiers are sent as empty strings.
        val params = TakeCareTaskParams(communityId.orEmpty(), houseId.orEmpty(), taskId.orEmpty())
        viewModelScope.launch {
            val resultState = getPropertyTakeCareTaskDetailUseCase.execute(params)
            val data = resultState.data()
            // A null data value counts as failure, whatever the result state holds.
            if (data == null) {
                showToastView(resultState.error())
            } else {
                detailState.emit(data)
            }
        }
    }

    fun loadFromIntent(intent: Intent) {
        taskId = intent.getStringExtra("task_id")
        communityId = intent.getStringExtra("community_id")
        houseId = intent.getStringExtra("houseID")
        // Defaults to false when the intent lacks this extra.
        showHandleLayout = intent.getBooleanExtra("show_handle_layout", false)
    }


    fun submitHandleResult(context: Context) {
        // The fourth argument is always true and the last two are always null, so this path never
        // sends any other values.
        val originParams = TakeCareTaskHandleResultSubmitParams(communityId.orEmpty(), houseId.orEmpty(),
            taskId.orEmpty(), true, null, null)
        showLoadingView(true)
        viewModelScope.launch {
            val resultState = submitTakeCareTaskHandleResultUseCase.execute(originParams)
            // Hides the loading view once execute returns, whether it succeeded or failed.
            showLoadingView(false)
            if (resultState.data() == null) {
                showErrorView(resultState.error())
            } else {
                TuyaLiveBus.of(PropertyTakeCareEventManager::class.java).takeCareEvent().send(TakeCareEvent.REFRESH_TAKE_CARE_LIST)
                showSuccessView(context.getString(TakeCareStrings.ty_property_commit_success))
                loadTaskDetail()
            }
        }
    }

    fun dialMobile(context: Context, mobile: String) {
        val intent = Intent()
        // The DIAL action opens the dialer with the number filled in and does not place the call.
        intent.action = "android.intent.action.DIAL"
        intent.data = Uri.parse("tel:$mobile")
        context.startActivity(intent)
    }

    fun openHandleActivity(context: Context, requestCode: Int?) {
        // Passes the stored identifiers through as they are, nulls included, unlike the requests
        // above.
        TakeCareTaskHandleActivity.start(context, communityId, houseId, taskId, requestCode)
    }


}
