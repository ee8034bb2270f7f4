/*
 * Pages through a visitor's access records with the repository, gathering them in one list and
 * posting a status code after each request. A first load asks for page 1 and clears the list. A
 * load-more asks for the next page and appends to it. pageNo and hasMore change only on success,
 * so a failed load-more retries the same page.
 */
package com.tuya.property.visitors.view.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tuya.community.base.mvvm.CommunityBaseViewModel
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorAccessListBean
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorAccessRecordsBean
import com.tuya.property.visitors.domain.callback.IVisitorCallback
import com.tuya.property.visitors.domain.request.RecordingListRequest
import unnamed.VisitorApi
import unnamed.VisitorRepositoryDelegate

/**
 * A visitor's access records, page by page, with the load state of the last request.
 */
class VisitorRecodingViewModel(application: Application) : CommunityBaseViewModel(application) {
    private val repository = VisitorRepositoryDelegate(VisitorApi())
    private val state = MutableLiveData<Int>()
    private val records = ArrayList<TuyaPropertyVisitorAccessRecordsBean>()
    private var pageNo = 1
    private var hasMore = true

    fun loadState(): MutableLiveData<Int>? = state

    fun records(): List<TuyaPropertyVisitorAccessRecordsBean>? = records

    fun loadRecords(request: RecordingListRequest, loadMore: Boolean) {
        // Once the server has said there are no more pages, a load-more posts NO_MORE_RESULTS and
        // sends no request.
        if (loadMore && !hasMore) {
            state.postValue(IVisitorsSearchModel.NO_MORE_RESULTS)
            return
        }
        // For example, after page 2 a load-more asks for page 3, and pageNo becomes 3 only in
        // onSuccess.
        val page = if (loadMore) pageNo + 1 else 1
        request.pageNo = page
        repository.getRecordingList(request, object : IVisitorCallback<TuyaPropertyVisitorAccessListBean> {
            override fun onSuccess(result: TuyaPropertyVisitorAccessListBean?) {
                pageNo = page
                hasMore = result?.isHasMore ?: false
                if (!loadMore) {
                    records.clear()
                }
                result?.data?.let { records.addAll(it) }
                // postValue lets the callback run on any thread. An empty list after a success
                // posts the empty code, not the success code.
                state.postValue(if (records.isEmpty()) IVisitorsSearchModel.emptyCode() else IVisitorsSearchModel.successCode())
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                state.postValue(IVisitorsSearchModel.errorCode())
            }
        })
    }

    override fun onDestroy() {
        repository.onDestroy()
    }
}
