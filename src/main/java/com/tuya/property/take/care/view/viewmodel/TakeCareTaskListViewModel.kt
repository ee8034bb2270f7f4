/*
 * Keeps a paged list of care alarm tasks for one project, optionally filtered by house and handle
 * status, and exposes it as a read-only state flow. refresh and setHandleStatus start again at
 * page 1 and replace the list. loadNextPage passes the id of the last loaded task as the cursor
 * and merges the new page into the current list. When a fetch returns no data, the list and page
 * stay unchanged and the result message is shown.
 */
package com.tuya.property.take.care.view.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import com.tuya.community.base.mvvm.CommunityBaseViewModel
import com.tuya.community.base.mvvm.PageResult
import com.tuya.property.project.api.AbsPropertyProjectService
import com.tuya.property.take.care.domain.bean.alarmtask.TakeCareAlarmTask
import com.tuya.property.take.care.domain.bean.alarmtask.TakeCareAlarmTaskHandleStatus
import com.tuya.property.take.care.view.R
import com.tuya.property.take.care.view.activity.TakeCareTaskDetailActivity
import com.tuya.smart.api.MicroContext

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import unnamed.GetTakeCareAlarmTasksUseCase
import unnamed.PageListMerger
import unnamed.TakeCareTaskListParams

class TakeCareTaskListViewModel(
    application: Application,
    private val getPropertyTakeCareTaskListUseCase: GetTakeCareAlarmTasksUseCase
) : CommunityBaseViewModel(application) {

    private var houseId: String? = null
    private var handleStatus: TakeCareAlarmTaskHandleStatus? = null
    /**
     * Resolved once, on first use, from the project service; it holds the project id and falls
     * back to an empty string if the service or the id is missing.
     */
    private val projectName by lazy {
        MicroContext.getServiceManager().findService<AbsPropertyProjectService>(AbsPropertyProjectService::class.java.name)
            ?.let { projectApi ->
                projectApi.getProjectId() ?: ""
            } ?: ""
    }
    /**
     * Advances only when a fetch returns data, so a failed next-page request can be retried with
     * the same page number.
     */
    private var page = 1

    private val state = MutableStateFlow(PageResult<List<TakeCareAlarmTask>>(emptyList(), false, false, 1, 15, 0))
    val uiState = state.asStateFlow()

    /**
     * The page number is not sent with the request; it only decides whether the result replaces
     * the list or is merged into it.
     */
    private fun fetchTasks(newPage: Int, recodeId: String?) {
        val requestParams = TakeCareTaskListParams(projectName, houseId, handleStatus, recodeId, DEFAULT_RECODE_LIMIT_EVERY_PAGE)
        viewModelScope.launch {
            val result = getPropertyTakeCareTaskListUseCase.execute(requestParams)
            result.data?.let {
                page = newPage
                if (newPage == 1) {
                    state.emit(it)
                } else {
                    state.emit(PageListMerger.merge(state.value, it))
                }
            } ?: showToastView(result.message)
        }
    }

    fun setHandleStatus(handleStatus: TakeCareAlarmTaskHandleStatus?) {
        this.handleStatus = handleStatus
        refresh()
    }

    fun loadNextPage() {
        if (uiState.value.hasMore) {
            // With 15 tasks loaded, the id of the 15th task becomes the cursor for page 2.
            fetchTasks(page + 1, uiState.value.data?.get(uiState.value.data!!.size - 1)?.id)
        } else {
            // With no more pages, no request is made; the user gets a message and the loading view
            // is hidden instead.
            showToastView(MicroContext.getApplication().getString(R.string.ty_community_list_load_success))
            showLoadingView(false)
        }
    }

    fun refresh() {
        page = 1
        // An empty cursor asks for the first page.
        fetchTasks(page, "")
    }

    fun initialize(bundle: Bundle) {
        houseId = bundle.getString("houseID")
    }

    fun openTaskDetail(context: Context, taskId: String, _houseId: String) {
        // True when the bundle gave no house id.
        val openFromShortcut = this.houseId.isNullOrEmpty()
        TakeCareTaskDetailActivity.start(context, projectName, _houseId, taskId, openFromShortcut)
    }

    companion object {
        /**
         * 默认单页请求数量
         */
        private const val DEFAULT_RECODE_LIMIT_EVERY_PAGE = 15
    }
}
