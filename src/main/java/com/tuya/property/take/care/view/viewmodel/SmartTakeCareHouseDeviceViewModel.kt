/*
 * Loads a room's devices page by page, one device's detail and the room's guard objects, and saves
 * a guard choice, publishing each result through a flow that the screen collects. initFromIntent
 * has to run first, because every loader returns silently while projectId or roomId is missing,
 * and detail and save also need homeDeviceId. List pages come back grouped by category.
 * emitDeviceList flattens each group into a header row followed by that group's devices, then
 * either replaces the list state or merges the page into it. A loading toast is shown around the
 * detail, guard-list and save requests.
 */
package com.tuya.property.take.care.view.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.tuya.community.base.mvvm.CommunityBaseViewModel
import com.tuya.community.base.mvvm.PageResult
import com.tuya.property.project.api.AbsPropertyProjectService
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseDeviceDetail
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseDeviceGroupItem
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseDeviceListItem
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseGuardObject
import com.tuya.property.take.care.view.TakeCareStrings
import com.tuya.smart.api.MicroContext
import com.tuya.smart.widget.loading.api.ITYLoadingToastController
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.DeviceDetailRequest
import unnamed.DeviceListUseCase
import unnamed.GuardListParams
import unnamed.HouseDeviceListParams
import unnamed.HouseGuardListUseCase
import unnamed.LoadingToastController
import unnamed.PageListMerger
import unnamed.QueryTakeCareUseCase
import unnamed.TakeCareHouseDetailUseCase
import unnamed.TakeCareParams

class SmartTakeCareHouseDeviceViewModel(
    application: Application,
    private val deviceListUseCase: DeviceListUseCase,
    private val deviceDetailUseCase: TakeCareHouseDetailUseCase,
    private val guardListUseCase: HouseGuardListUseCase,
    private val saveGuardUseCase: QueryTakeCareUseCase,
) : CommunityBaseViewModel(application) {

    /**
     * Starts as an all-empty placeholder. A detail response with null data leaves the previous
     * value in place.
     */
    private val _deviceDetailFlow = MutableStateFlow(
        TakeCareHouseDeviceDetail("", "", "", "", "", "", 0, "", "", "", 0L, null, "", "", false, "")
    )
    /**
     * Starts as an empty page 1 with hasMore false, so calling loadNextPage before any load only
     * shows the finished toast.
     */
    private val _deviceListFlow = MutableStateFlow(
        PageResult<List<TakeCareHouseDeviceListItem>>(emptyList(), false, false, 1, PAGE_SIZE, 0)
    )
    /**
     * These shared flows have no replay, so anything emitted while no collector is active is lost.
     * Collect them before starting a load or save.
     */
    private val _guardObjectsFlow = MutableSharedFlow<ArrayList<TakeCareHouseGuardObject>>()
    private val _saveResultFlow = MutableSharedFlow<Boolean>()

    private val loadingToast: ITYLoadingToastController = LoadingToastController.getInstance()

    val deviceDetailState: StateFlow<TakeCareHouseDeviceDetail> = _deviceDetailFlow.asStateFlow()
    val deviceListState: StateFlow<PageResult<List<TakeCareHouseDeviceListItem>>> =
        _deviceListFlow.asStateFlow()
    val guardObjects: SharedFlow<ArrayList<TakeCareHouseGuardObject>> =
        _guardObjectsFlow.asSharedFlow()
    val saveResult: SharedFlow<Boolean> = _saveResultFlow.asSharedFlow()

    private val projectService: AbsPropertyProjectService? by lazy { ProjectServiceProvider.getProjectService() }

    var projectId: String? = null
    var roomId: String? = null
    var homeDeviceId: String? = null
        private set

    /**
     * Holds the deviceType of the last row already shown. emitDeviceList compares it with the
     * first group's categoryCode on a later page.
     */
    var deviceType: String? = ""
        private set
    /**
     * Changes only after a successful response, so a failed next-page request leaves the index
     * where it was.
     */
    private var pageIndex = 1

    /**
     * projectId comes from the project service rather than the intent, and stays null if that
     * service is unavailable.
     */
    fun initFromIntent(intent: Intent?) {
        projectId = projectService?.projectId
        roomId = intent?.getStringExtra("room_id")
        homeDeviceId = intent?.getStringExtra("home_device_id")
    }

    fun reloadFirstPage() {
        pageIndex = 1
        deviceType = ""
        loadDeviceList(1, "")
    }

    /**
     * Pages by cursor: the id of the last row shown goes out as recordId, and pageIndex + 1 is
     * used only to label the result.
     */
    fun loadNextPage() {
        if (_deviceListFlow.value.hasMore) {
            val lastIndex = _deviceListFlow.value.data?.lastIndex ?: 0
            val lastId = _deviceListFlow.value.data?.get(lastIndex)?.id
            val lastTypeIndex = _deviceListFlow.value.data?.lastIndex ?: 0
            deviceType = _deviceListFlow.value.data?.get(lastTypeIndex)?.deviceType
            loadDeviceList(pageIndex + 1, lastId)
        } else {
            showToastView(
                MicroContext.getApplication().getString(TakeCareStrings.ty_community_list_load_success)
            )
            showLoadingView(false)
        }
    }

    /**
     * Returns without any toast when the ids are missing, which makes a missed initFromIntent look
     * like an empty list.
     */
    private fun loadDeviceList(page: Int, recordId: String?) {
        if (projectId.isNullOrEmpty() || roomId.isNullOrEmpty()) return
        val params = HouseDeviceListParams(
            projectId!!,
            roomId!!,
            recordId,
            PAGE_SIZE,
        )
        viewModelScope.launch {
            val result = deviceListUseCase.execute(params)
            val data = result.data
            // On failure the message is toasted, and both pageIndex and the current list stay as
            // they were.
            if (data == null) {
                showToastView(result.message)
                return@launch
            }
            pageIndex = page
            emitDeviceList(page == FIRST_PAGE_INDEX, data)
        }
    }

    private suspend fun emitDeviceList(
        isFirstPage: Boolean,
        datas: PageResult<List<TakeCareHouseDeviceGroupItem>>,
    ) {
        // Example: groups A with deviceNum 2 and B with deviceNum 1 become five rows: "A·2", a1,
        // a2, "B·1", b1. The header row carries only its label, and the other fields are blank or
        // zero.
        if (isFirstPage) {
            val children = ArrayList<TakeCareHouseDeviceListItem>()
            datas.data?.forEach { groupDeviceData ->
                children.add(
                    TakeCareHouseDeviceListItem(
                        "", "",
                        "${groupDeviceData.categoryName}·${groupDeviceData.deviceNum}",
                        "", "", 0, 0L, "", 0,
                    )
                )
                groupDeviceData.deviceList?.let(children::addAll)
            }
            _deviceListFlow.emit(
                PageResult(children, datas.isLoadMore, datas.hasMore, 1, PAGE_SIZE, 0)
            )
        } else {
            val children = ArrayList<TakeCareHouseDeviceListItem>()
            datas.data?.forEachIndexed { index, groupDeviceData ->
                if (index != 0 || groupDeviceData.categoryCode != deviceType) {
                    children.add(
                        TakeCareHouseDeviceListItem(
                            "", "",
                            "${groupDeviceData.categoryName}·${groupDeviceData.deviceNum}",
                            "", "", 0, 0L, "", 0,
                        )
                    )
                }
                groupDeviceData.deviceList?.let(children::addAll)
            }
            val pageListResult = PageResult<List<TakeCareHouseDeviceListItem>>(
                children,
                datas.isLoadMore,
                datas.hasMore,
                pageIndex,
                PAGE_SIZE,
                0,
            )
            // The merged result of the current value and this page replaces the list state.
            _deviceListFlow.emit(PageListMerger.merge(_deviceListFlow.value, pageListResult))
        }
    }

    /**
     * Runs in the caller's coroutine. If the ids are missing, nothing is emitted and no toast
     * appears.
     */
    suspend fun saveGuard(context: Context, roomUserId: String?) {
        if (projectId.isNullOrEmpty() || roomId.isNullOrEmpty() || homeDeviceId.isNullOrEmpty()) {
            return
        }
        toggleLoading(context, true)
        val result = saveGuardUseCase.execute(
            TakeCareParams(
                projectId!!,
                roomId!!,
                homeDeviceId!!,
                roomUserId,
            )
        )
        toggleLoading(context, false)
        // Anything other than a data value of exactly true, including null, is reported as false.
        _saveResultFlow.emit(result.data == true)
        result.message?.let {
            // A message is toasted only when the save did not succeed.
            if (result.data != true && it.isNotEmpty()) {
                showToastView(it)
            }
        }
    }

    /**
     * Null data is emitted as an empty list so that collectors always receive a value. Any
     * non-empty message is toasted, even when the call succeeded.
     */
    suspend fun loadGuardObjects(context: Context) {
        if (projectId.isNullOrEmpty() || roomId.isNullOrEmpty()) return
        toggleLoading(context, true)
        val result = guardListUseCase.execute(
            GuardListParams(projectId!!, roomId!!)
        )
        toggleLoading(context, false)
        _guardObjectsFlow.emit(result.data ?: arrayListOf())
        result.message?.let {
            if (it.isNotEmpty()) {
                showToastView(it)
            }
        }
    }

    /**
     * The loading toast is shown before launching, and the function returns before the request
     * finishes. The result arrives later through deviceDetailState.
     */
    suspend fun loadDeviceDetail(context: Context) {
        if (projectId.isNullOrEmpty() || roomId.isNullOrEmpty() || homeDeviceId.isNullOrEmpty()) {
            return
        }
        toggleLoading(context, true)
        viewModelScope.launch {
            val result = deviceDetailUseCase.execute(
                DeviceDetailRequest(projectId!!, roomId!!, homeDeviceId!!)
            )
            toggleLoading(context, false)
            result.data?.let { _deviceDetailFlow.emit(it) }
            result.message?.let {
                if (it.isNotEmpty()) {
                    showToastView(it)
                }
            }
        }
    }

    /**
     * Shares one loading controller across all three calls, so overlapping calls dismiss each
     * other's toast.
     */
    private fun toggleLoading(context: Context, isLoading: Boolean) {
        if (isLoading) {
            loadingToast.show(context)
        } else {
            loadingToast.dismiss()
        }
    }

    companion object {
        private const val FIRST_PAGE_INDEX = 1
        /**
         * Sent as the request size for every list page and recorded in each emitted PageResult.
         */
        private const val PAGE_SIZE = 12
    }

}
