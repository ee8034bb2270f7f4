/*
 * Holds the room and contact details read from an Intent, then calls three use cases to list,
 * delete and edit a room's contacts. Each outcome is published on a flow for the screen to
 * collect. Call loadFromIntent first, because it fills the project and room ids that every suspend
 * call checks. If either id is empty, a call returns without doing anything. Delete and edit wrap
 * the use case call in a loading toast and emit true only when the result data is exactly true.
 */
package com.tuya.property.take.care.view.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.tuya.community.base.mvvm.CommunityBaseViewModel
import com.tuya.community.base.mvvm.ResultState
import com.tuya.property.project.api.AbsPropertyProjectService
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseContact
import com.tuya.smart.api.service.ServiceFinder
import com.tuya.smart.widget.loading.api.ITYLoadingToastController
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.DeleteTakeCareContactsParams
import unnamed.EditHouseContactParams
import unnamed.GetHouseContactsUseCase
import unnamed.LoadingToastController
import unnamed.PropertySmartTakeCareUseCase
import unnamed.PropertyTakeCareUseCase
import unnamed.TakeCareHouseContactListParams

class SmartTakeCareContactViewModel(
    application: Application,
    private val contactListUseCase: GetHouseContactsUseCase,
    private val editHouseContactUseCase: PropertySmartTakeCareUseCase,
    private val deleteHouseContactUseCase: PropertyTakeCareUseCase
) : CommunityBaseViewModel(application) {

    /**
     * Filled from the project service, not the Intent, so it stays null when that service is not
     * found.
     */
    private var projectId: String? = null
    private var roomId: String? = null
    private var contactId: String? = null
    private var contactName: String? = null
    private var contactPhone: String? = null

    private val loadingController: ITYLoadingToastController =
        LoadingToastController.getInstance()

    /**
     * The service lookup runs on first access, which happens inside loadFromIntent, and the result
     * is kept for later calls.
     */
    private val projectServiceLs = lazy { ProjectServiceProvider.getProjectService() }
    private val projectService: AbsPropertyProjectService? by projectServiceLs

    private object ProjectServiceProvider {
        // Looks up the project service by its interface name
        fun getProjectService(): AbsPropertyProjectService? {
            return ServiceFinder.getInstance().findService("com.tuya.property.project.api.AbsPropertyProjectService") as AbsPropertyProjectService?
        }
    }

    /**
     * With no replay or buffer, emit waits for current collectors, and a result emitted while
     * nobody collects is dropped.
     */
    private val deleteResultFlow = MutableSharedFlow<Boolean>()
    private var deleteResultSharedFlow: SharedFlow<Boolean> = deleteResultFlow.asSharedFlow()

    private val editResultFlow = MutableSharedFlow<Boolean>()
    private var editResultSharedFlow: MutableSharedFlow<Boolean> = editResultFlow

    /**
     * Starts as an empty list and gives new collectors the latest list. An equal list emitted
     * again is not delivered, because state flows skip values equal to the current one.
     */
    private val contactListState = MutableStateFlow<ArrayList<TakeCareHouseContact>>(arrayListOf())
    private var contactListFlow: SharedFlow<ArrayList<TakeCareHouseContact>> = contactListState.asSharedFlow()

    /**
     * A null Intent or a missing extra leaves the matching field null.
     */
    fun loadFromIntent(intent: Intent?) {
        projectId = projectService?.getProjectId()
        roomId = intent?.getStringExtra("room_id")
        contactId = intent?.getStringExtra("contact_id")
        contactName = intent?.getStringExtra("contact_name")
        contactPhone = intent?.getStringExtra("contact_phone")
    }

    suspend fun loadContactList() {
        // The non-null assertions below depend on this check.
        if (TextUtils.isEmpty(projectId) || TextUtils.isEmpty(getRoomId())) {
            return
        }
        val params = TakeCareHouseContactListParams(projectId!!, getRoomId()!!)
        // run is a plain scope function here, so the call executes in the caller's coroutine and
        // is cancelled along with it.
        viewModelScope.run {
            val result = contactListUseCase.execute(params)
            // Null data becomes an empty list, so collectors never receive null.
            contactListState.emit(result.data ?: arrayListOf())
        }
    }

    suspend fun deleteContact(context: Context, contactId: String?) {
        // The contactId parameter shadows the field of the same name, so the id checked and sent
        // is the argument.
        if (TextUtils.isEmpty(projectId) || TextUtils.isEmpty(getRoomId()) || contactId.isNullOrEmpty()) {
            return
        }
        showLoading(context, true)
        val params = DeleteTakeCareContactsParams(projectId!!, getRoomId()!!, contactId)
        viewModelScope.run {
            val resultState: ResultState<Boolean> = deleteHouseContactUseCase.execute(params)
            // The loading toast is dismissed before emit, so it closes even if emit waits for a
            // collector.
            showLoading(context, false)
            // Null or false data both emit false.
            deleteResultFlow.emit(resultState.data == true)
        }
    }

    suspend fun editContact(
        context: Context,
        contactId: String,
        contactName: String,
        contactMobile: String
    ) {
        if(TextUtils.isEmpty(projectId) || TextUtils.isEmpty(getRoomId())) {
            return
        }
        showLoading(context, true)
        val params = EditHouseContactParams(projectId!!, getRoomId()!!, contactId, contactName, contactMobile)
        viewModelScope.run {
            val resultState = editHouseContactUseCase.execute(params)
            showLoading(context, false)
            editResultFlow.emit(resultState.data == true)
            // A message is toasted only on failure and only when the result carries one.
            if (resultState.data != true && !TextUtils.isEmpty(resultState.message)) {
                showToastView(resultState.message)
            }
        }
    }

    fun getDeleteResultFlow(): SharedFlow<Boolean> = deleteResultSharedFlow

    fun getEditResultFlow(): MutableSharedFlow<Boolean> = editResultSharedFlow

    fun getContactListFlow(): SharedFlow<ArrayList<TakeCareHouseContact>> = contactListFlow

    fun getRoomId() = roomId

    fun getContactId() = contactId

    fun getContactName() = contactName

    fun getContactPhone() = contactPhone

    /**
     * Show needs a Context, but dismiss does not take one.
     */
    private fun showLoading(context: Context, show: Boolean) {
        if (show) {
            loadingController.show(context)
        } else {
            loadingController.dismiss()
        }
    }
}
