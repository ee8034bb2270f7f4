/*
 * Submits the result of handling a care task through the injected use case. readIntentExtras must
 * run before submit, because submit builds the request from the ids it stores. On success, a
 * refresh event goes to the take-care list and the activity closes with RESULT_OK.
 */
package com.tuya.property.take.care.view.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.lifecycle.viewModelScope

import com.tuya.android.eventbus.TuyaLiveBus
import com.tuya.community.base.mvvm.CommunityBaseViewModel
import com.tuya.property.take.care.view.event.PropertyTakeCareEventManager
import com.tuya.property.take.care.view.event.TakeCareEvent
import com.tuya.property.take.care.view.TakeCareStrings
import com.tuya.smart.community.choose_pic.bean.ChoosePicBean

import kotlinx.coroutines.launch

import unnamed.SubmitTakeCareTaskHandleResultUseCase
import unnamed.TakeCareTaskHandleResultSubmitParams

class TakeCareTaskHandleViewModel(application: Application, private val submitTakeCareTaskHandleResultUseCase: SubmitTakeCareTaskHandleResultUseCase) : CommunityBaseViewModel(application) {

    private var communityId: String? = null
    private var houseId: String? = null
    private var taskId: String? = null

    /**
     * The context must be an Activity, because the success path casts it in order to finish the
     * screen; a null pics list is passed on as a null path list.
     */
    fun submit(context: Context, input: String, pics: List<ChoosePicBean>?) {
        // Missing ids become empty strings rather than null, and the fourth argument is always
        // false here.
        val params = TakeCareTaskHandleResultSubmitParams(communityId ?: "", houseId ?: "", taskId
                ?: "", false, input, pics?.map {
            it.picPath
        })
        // Loading is shown before the coroutine starts and is hidden once execute returns,
        // whatever the outcome.
        showLoadingView(true)
        viewModelScope.launch {
            val result = submitTakeCareTaskHandleResultUseCase.execute(params)
            showLoadingView(false)
            // On success notify listeners and close the screen with RESULT_OK
            result.data?.let {
                TuyaLiveBus.of(PropertyTakeCareEventManager::class.java).takeCareEvent().send(TakeCareEvent.REFRESH_TAKE_CARE_LIST)
                showSuccessView(context.getString(TakeCareStrings.ty_property_commit_success))
                (context as Activity).setResult(Activity.RESULT_OK)
                context.finish()
            } ?: showErrorView(result.error)
        }
    }

    /**
     * These keys must match the ones the launching screen put on the intent.
     */
    fun readIntentExtras(intent: Intent) {
        communityId = intent.getStringExtra("community_id")
        houseId = intent.getStringExtra("houseID")
        taskId = intent.getStringExtra("task_id")
    }
}
