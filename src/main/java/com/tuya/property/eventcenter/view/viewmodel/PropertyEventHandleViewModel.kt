/*
 * Collects the community id, event id and handling status from an Intent, then sends the user's
 * text and picture paths as a deal-event request through the gateway. loadFromIntent must run
 * before submitEvent, or the request carries null ids and a null status. On success the loading
 * view closes, a success toast shows, and the hosting Activity finishes with RESULT_OK. On failure
 * the loading view closes and the returned message is toasted.
 */
package com.tuya.property.eventcenter.view.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.tuya.community.base.mvvm.CommunityBaseViewModel
import com.tuya.property.eventcenter.data.EventCenterRepositoryImpl
import com.tuya.property.eventcenter.domain.callback.IPropertyEventCenterCallback
import com.tuya.property.eventcenter.view.R
import com.tuya.smart.community.choose_pic.bean.ChoosePicBean
import com.tuya.smart.widget.common.toast.api.ToastType
import unnamed.CommonToastBuilder
import unnamed.DealEventRequest
import unnamed.EventCenterGateway
import unnamed.HandleStatus

class PropertyEventHandleViewModel(application: Application) : CommunityBaseViewModel(application) {
    private var communityId: String? = null
    private var eventId: String? = null

    /**
     * 事件状态 live data
     */
    private var statusLiveData = MutableLiveData<HandleStatus>()

    private val repository = EventCenterGateway(EventCenterRepositoryImpl())

    fun getStatusLiveData(): MutableLiveData<HandleStatus> {
        return statusLiveData
    }

    fun submitEvent(
        context: Context,
        input: String,
        picUrls: List<ChoosePicBean>?
    ) {
        val request = DealEventRequest()
        request.setCommunityId(communityId)
        request.setContent(input)
        request.setEventId(eventId)
        // 事件状态类型
        request.setStatus(statusLiveData.value)
        val images = ArrayList<String>()
        // A null picture list still sends an empty image list, never null.
        picUrls?.let {
            for (picBean: ChoosePicBean in picUrls) {
                val path: String = picBean.getPicPath()
                images.add(path)
            }
        }
        request.setImages(images)
        showLoadingView(true)
        repository.subscribe(request, object : IPropertyEventCenterCallback {
            override fun onSuccess() {
                showLoadingView(false)
                handleSubmitSuccess(context)
                (context as Activity).setResult(Activity.RESULT_OK)
                context.finish()
            }

            override fun onFailure(code: String, message: String?) {
                showLoadingView(false)
                showToastView(message)
            }

        })
    }

    private fun handleSubmitSuccess(context: Context) {
        CommonToastBuilder.create(context)
            .setType(ToastType.SUCCESS)
            .setMessage(context.getString(R.string.ty_property_event_submit_success)).show()
    }

    fun loadFromIntent(intent: Intent?) {
        // A null Intent leaves the ids and the status unset.
        if (intent == null) {
            return
        }
        communityId = intent.getStringExtra("community_id")
        eventId = intent.getStringExtra("event_id")
        // The serializable status_type extra is pushed into the live data, where submitEvent later
        // reads it.
        val status = intent.getSerializableExtra("status_type") as HandleStatus
        statusLiveData.setValue(status)
    }
}
