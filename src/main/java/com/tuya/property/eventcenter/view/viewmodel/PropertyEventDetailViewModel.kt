/*
 * Shows one property event in detail and opens the event-handling page from it. bindIntent copies
 * the community id, event id and allow_handle flag from the launching Intent into fields, then
 * calls loadDetail. loadDetail passes the two ids through NullSafeUtils.safeLet, whose block sends
 * an EventDetailRequest to the gateway. On success, EventUiMapper turns the PropertyEvent into an
 * EventItem stored in the LiveData from getDetailState; on failure, the detail text is shown as a
 * toast. navigateToHandle and navigateToMistake route to the same "ty_py_event_handle" page with
 * the stored ids and differ only in the status_type they send, so bindIntent must run first for
 * the ids to be set.
 */
package com.tuya.property.eventcenter.view.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.tuya.community.base.mvvm.CommunityBaseViewModel
import com.tuya.community.base.utils.NullSafeUtils
import com.tuya.property.eventcenter.data.EventCenterRepositoryImpl
import com.tuya.property.eventcenter.domain.PropertyEvent
import com.tuya.property.eventcenter.domain.callback.IPropertyEventCenterResultCallback
import unnamed.EventCenterGateway
import unnamed.EventDetailRequest
import unnamed.EventItem
import unnamed.EventUiMapper
import unnamed.HandleStatus
import unnamed.NavigationBuilder
import unnamed.Router
import unnamed.Tracer

/**
 * All screen state lives in fields of this instance: the ids and flag are written by bindIntent,
 * and detailState is written only by the success callback in loadDetail.
 */
class PropertyEventDetailViewModel(application: Application) : CommunityBaseViewModel(application) {

    /**
     * Each ViewModel builds its own gateway over a new EventCenterRepositoryImpl, and the one
     * query that loadDetail makes goes through it.
     */
    private val useCase: EventCenterGateway = EventCenterGateway(EventCenterRepositoryImpl())
    /**
     * Converts the domain PropertyEvent delivered by the gateway into the EventItem that
     * detailState holds.
     */
    private val mapper: EventUiMapper = EventUiMapper()
    /**
     * Starts with no value and gets one only when a detail load succeeds; a failed load leaves the
     * previous item in place, so observers keep the last successful result.
     */
    private val detailState: MutableLiveData<EventItem> = MutableLiveData()

    /**
     * Set from the community_id extra in bindIntent, and null when that extra is missing. It is
     * sent both in the detail request and in both navigation bundles.
     */
    private var communityId: String? = null
    /**
     * Follows the same rules as communityId but is read from event_id; together the two ids name
     * the event that is loaded and later handled.
     */
    private var eventId: String? = null
    /**
     * Read from allow_handle with false as the default, so an Intent without that extra yields
     * false; within this class only getAllowHandle reads it.
     */
    private var allowHandle: Boolean = false

    /**
     * Returns the mutable holder itself rather than a read-only view, so the screen observes the
     * same instance that the success callback assigns to.
     */
    fun getDetailState(): MutableLiveData<EventItem> {
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        return detailState
    }

    /**
     * Reflects the last non-null Intent given to bindIntent; before any binding it is false.
     */
    fun getAllowHandle(): Boolean = allowHandle

    /**
     * 加载事件详情
     */
    fun loadDetail() {
        // The request is built only inside the safeLet block below, from the ids that bindIntent
        // stored. Calling this again queries with the same ids and, on success, replaces the
        // current item.
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        // The lambda parameters shadow the eventId and communityId fields, so inside the block
        // those names mean the values safeLet hands in. The request below takes the event id first
        // and the community id second.
        NullSafeUtils.safeLet(eventId, communityId) { eventId, communityId ->
            Tracer.step(0)
            Tracer.mark()
            Tracer.step(0)
            Tracer.mark()
            Tracer.mark()
            Tracer.step(0)
            Tracer.mark()
            Tracer.mark()
            Tracer.step(0)
            Tracer.mark()
            Tracer.step(0)
            Tracer.mark()
            Tracer.mark()
            Tracer.step(0)
            Tracer.mark()
            Tracer.step(0)
            Tracer.step(0)
            Tracer.step(0)
            Tracer.mark()
            Tracer.step(0)
            Tracer.step(0)
            Tracer.mark()
            Tracer.mark()
            Tracer.step(0)
            Tracer.mark()
            Tracer.mark()
            Tracer.step(0)
            Tracer.mark()
            Tracer.mark()
            Tracer.mark()
            Tracer.mark()
            Tracer.step(0)
            Tracer.mark()
            Tracer.step(0)
            Tracer.step(0)
            Tracer.mark()
            Tracer.step(0)
            Tracer.mark()
            Tracer.step(0)
            Tracer.mark()
            Tracer.mark()
            Tracer.step(0)
            Tracer.step(0)
            Tracer.mark()
            Tracer.mark()
            Tracer.step(0)
            Tracer.step(0)
            Tracer.mark()
            Tracer.step(0)
            Tracer.step(0)
            Tracer.mark()
            Tracer.mark()
            Tracer.step(0)
            Tracer.mark()
            Tracer.step(0)
            Tracer.step(0)
            Tracer.mark()
            Tracer.step(0)
            // The result comes back through the anonymous callback below, not as a return value;
            // loadDetail itself returns nothing and leaves every state change to that callback.
            useCase.queryEvents(
                EventDetailRequest(eventId, communityId),
                object : IPropertyEventCenterResultCallback<PropertyEvent> {
                    // Receives the PropertyEvent that the gateway produced for this request; its
                    // only write to this ViewModel is the assignment at the end.
                    override fun onSuccess(t: PropertyEvent) {
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.mark()
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.step(0)
                        Tracer.step(0)
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.mark()
                        Tracer.mark()
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.step(0)
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        // Assigning value goes through LiveData.setValue, which must run on the
                        // main thread, so this depends on the gateway calling back there. Each
                        // success replaces the whole item; for example, a second load of the same
                        // event overwrites the first result.
                        getDetailState().value = mapper.toItem(t)
                    }

                    // A failure changes neither the stored ids nor detailState, so loadDetail can
                    // be called again with the same ids.
                    override fun onFailure(code: String, detail: String?) {
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.step(0)
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.mark()
                        Tracer.mark()
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.mark()
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.step(0)
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        Tracer.step(0)
                        Tracer.mark()
                        // The error code is not used. Only a non-null detail produces a toast, so
                        // a failure whose detail is null shows nothing at all.
                        detail?.let { showToastView(it) }
                    }
                }
            )
        }
        Tracer.step(0)
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
    }

    /**
     * 绑定Intent绑参
     */
    fun bindIntent(intent: Intent?) {
        // A null Intent changes nothing and starts no load. A non-null one overwrites all three
        // fields, so missing extras reset them: an Intent carrying only community_id leaves
        // eventId null and allowHandle false.
        intent?.let {
            communityId = it.getStringExtra("community_id")
            eventId = it.getStringExtra("event_id")
            allowHandle = it.getBooleanExtra("allow_handle", false)
            // The load starts here on every bind, after the fields are written, because loadDetail
            // reads the fields instead of taking arguments.
            loadDetail()
        }
    }

    /**
     * 处理事件
     */
    fun navigateToHandle(context: Context, requestCode: Int) {
        Tracer.step(0)
        // The builder gets the page name, the extras and requestCode unchanged, and
        // Router.navigate receives it only after it is fully configured.
        Router.navigate(
            NavigationBuilder(context, "ty_py_event_handle")
                .addExtras(Bundle().apply {
                    // Uses the same keys that bindIntent reads, so the ids leave this screen under
                    // the names it was opened with; a null id is put into the Bundle as null.
                    putString("community_id", communityId)
                    putString("event_id", eventId)
                    // HANDLED is the only value that differs from the bundle navigateToMistake
                    // builds.
                    putSerializable(
                        "status_type",
                        HandleStatus.HANDLED
                    )
                }).setRequestCode(requestCode)
        )
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
    }

    /**
     * 标错误报
     */
    fun navigateToMistake(context: Context, requestCode: Int) {
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        // Mirrors navigateToHandle with the same page name, the same keys and the same stored ids;
        // only status_type differs, set to MISTAKE.
        Router.navigate(NavigationBuilder(context, "ty_py_event_handle")
            .addExtras(Bundle().apply {
                putString("community_id", communityId)
                putString("event_id", eventId)
                // putSerializable accepts HandleStatus values, so they are Serializable; MISTAKE
                // here and HANDLED in navigateToHandle are the only two values this class sends.
                putSerializable(
                    "status_type",
                    HandleStatus.MISTAKE
                )
            }).setRequestCode(requestCode)
        )
    }
}
