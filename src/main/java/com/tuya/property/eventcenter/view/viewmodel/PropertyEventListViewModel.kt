/*
 * Drives a paged list of property events for one community. `initialize` reads the community id,
 * sort order and status from a Bundle. `loadEvents` then builds a request for page 1 or the next
 * page. `requestEvents` sends it through the gateway, publishes Loading, Success or Error to
 * `resultLiveData`, and caches the raw events so `openEventDetail` can turn a list position into
 * an event id. `initialize` must run before `loadEvents`, otherwise `communityId` is null and no
 * request is sent.
 */
package com.tuya.property.eventcenter.view.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.tuya.community.base.mvvm.CommunityBaseViewModel
import com.tuya.community.base.mvvm.PageResult
import com.tuya.community.base.mvvm.ResultState
import com.tuya.property.eventcenter.data.EventCenterRepositoryImpl
import com.tuya.property.eventcenter.domain.PagedResult
import com.tuya.property.eventcenter.domain.PropertyEvent
import com.tuya.property.eventcenter.domain.callback.IPropertyEventCenterResultCallback
import unnamed.EventCenterGateway
import unnamed.EventItem
import unnamed.EventListRequest
import unnamed.EventPriorityLevel
import unnamed.EventUiMapper
import unnamed.HandleStatus
import unnamed.NavigationBuilder
import unnamed.Router

class PropertyEventListViewModel(application: Application) : CommunityBaseViewModel(application) {
    private var communityId: String? = null
    /**
     * Holds the last page loaded successfully and only changes in `onSuccess`, so a failed
     * load-more asks for the same page again.
     */
    private var pageNum: Int = 1
    private val pageSize: Int = 15

    /** 事件查询网关 **/
    private val gateway:EventCenterGateway = EventCenterGateway(EventCenterRepositoryImpl())

    /** 列表 UI 映射器 **/
    private val mapper:EventUiMapper = EventUiMapper()

    /** 事件列表结果数据流 **/
    private val resultLiveData = MutableLiveData<ResultState<PageResult<ArrayList<EventItem>>>>()

    /** 事件列表原始数据缓存 **/
    private val events = mutableListOf<PropertyEvent>()

    private var status: HandleStatus = HandleStatus.PENDING
    private val sortTypeLiveData = MutableLiveData(EventPriorityLevel.REPORT_TIME)

    fun getSortTypeLiveData():MutableLiveData<EventPriorityLevel>{
        return sortTypeLiveData
    }

    fun getStatus():HandleStatus{
        return status
    }

    fun getResultLiveData():MutableLiveData<ResultState<PageResult<ArrayList<EventItem>>>>{
        return resultLiveData
    }

    /** 加载事件列表即下拉刷新 **/
    fun loadEvents(isLoadMore: Boolean = false) {
        // For example, after pages 1 and 2 have loaded, `pageNum` is 2 and load-more asks for page
        // 3, while a refresh always asks for page 1.
        val targetPage = if (isLoadMore) pageNum + 1 else 1
        // When `communityId` is null, no request is made and `resultLiveData` is left unchanged.
        communityId?.let { id ->
            val request = EventListRequest()
            request.communityId = id
            request.status = status
            request.priorityLevel = sortTypeLiveData.value ?: EventPriorityLevel.REPORT_TIME
            request.pageNo = targetPage
            request.pageSize = pageSize
            requestEvents(request, isLoadMore)
        }
    }

    fun requestEvents(request: EventListRequest, isLoadMore: Boolean) {
        if (!isLoadMore) {
            // Load-more emits no Loading state, so the list already on screen stays in place while
            // the next page is fetched.
            resultLiveData.value = ResultState.Loading()
        }

        gateway.queryEventList(request, object : IPropertyEventCenterResultCallback<PagedResult<List<PropertyEvent>>> {
            override fun onSuccess(result: PagedResult<List<PropertyEvent>>) {
                // If `result.data` is null, nothing is emitted and both `pageNum` and the `events`
                // cache stay as they were.
                result.data?.let { it ->
                    if (isLoadMore) {
                        pageNum++
                    } else {
                        pageNum = 1
                    }
                    val itemData = mapper.toItems(it)
                    resultLiveData.value = ResultState.Success(
                        PageResult(
                            data = itemData,
                            isLoadMore = isLoadMore,
                            hasMore = result.isHasMore,
                            page = pageNum,
                            pageSize = pageSize,
                            totalCount = result.total
                        )
                    )
                    // `openEventDetail` indexes this cache by list position, so a refresh replaces
                    // it and a load-more appends to it, in step with the pages emitted above.
                    if (!isLoadMore) {
                        events.clear()
                    }
                    events.addAll(it)
                }
            }

            override fun onFailure(code: String, errorMsg: String?) {
                // Uses `postValue`, so the Error state reaches observers on the main thread later
                // rather than being set immediately.
                resultLiveData.postValue(ResultState.Error(errorMsg))
            }
        })
    }

    /**
     * 更新筛选排序条件。
     */
    fun setSortType(type: EventPriorityLevel) {
        // Choosing the sort that is already selected does nothing and triggers no reload.
        if (type == sortTypeLiveData.value) {
            return
        }
        sortTypeLiveData.value = type
        // A sort change always reloads from page 1, keeping the current status filter.
        loadEvents()
    }

    /**
     * 打开事件详情。
     */
    fun openEventDetail(context: Context, position: Int) {
        Router.navigate(
            NavigationBuilder(context, "ty_py_event_detail")
                .addExtras(Bundle().apply {
                    putString("community_id", communityId)
                    // `position` must be a valid index into `events`; otherwise
                    // `IndexOutOfBoundsException` is thrown.
                    putString("event_id", events[position].eventCenterId)
                    putBoolean("allow_handle", true)
                })
        )
    }

    fun initialize(bundle: Bundle?) {
        bundle?.let { data ->
            communityId = data.getString("community_id")
            // Missing keys keep the defaults (`REPORT_TIME` sort, `PENDING` status), and a value
            // of the wrong type makes the cast throw `ClassCastException`.
            data.getSerializable("sort_type")?.let { sort ->
                sortTypeLiveData.value = sort as EventPriorityLevel
            }
            data.getSerializable("status_type")?.let { data ->
                status = data as HandleStatus
            }
        }
    }
}
