/*
 * Runs paged visitor searches for a view and reports each outcome as an IVisitorsSearchModel
 * status code on a LiveData, while gathering results in a list the view reads through getVisitors.
 * searchVisitors writes the page number into the request and calls the repository. Its callback
 * then updates hasMore, the list and the status. A fresh search restarts at page 1, but it clears
 * the old list only once non-empty data arrives. A load-more moves to the next page and steps back
 * on failure. onDestroy passes teardown to the repository.
 */
package com.tuya.property.visitors.view.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tuya.community.base.mvvm.CommunityBaseViewModel
import com.tuya.property.visitors.domain.bean.VisitorBean
import com.tuya.property.visitors.domain.bean.VisitorResponseBean
import com.tuya.property.visitors.domain.callback.IVisitorCallback
import com.tuya.property.visitors.domain.request.VisitorListRequest
import unnamed.BaseVisitorRepository
import unnamed.ToastBuilder
import unnamed.VisitorApi
import unnamed.VisitorRepositoryDelegate

class VisitorsSearchModel(application: Application) : CommunityBaseViewModel(application), IVisitorsSearchModel {
    private var visitorDataSource: BaseVisitorRepository? = VisitorRepositoryDelegate(VisitorApi())

    /**
     * 0 means no page has been requested yet. A fresh search sets it to 1, and each load-more adds
     * one.
     */
    private var pageNo: Int = 0
    private var hasMore = true

    private var statusLiveData: MutableLiveData<Int>? = MutableLiveData()
    private var visitors: MutableList<VisitorBean>? = mutableListOf()

    fun getStatus(): MutableLiveData<Int>? {
        return statusLiveData
    }

    fun getVisitors(): MutableList<VisitorBean>? {
        return visitors
    }

    override fun searchVisitors(visitorListRequest: VisitorListRequest, loadMore: Boolean) {
        if (loadMore) {
            if (!hasMore) {
                // The last response reported no further pages, so no request is sent and pageNo
                // stays unchanged.
                statusLiveData?.postValue(IVisitorsSearchModel.NO_MORE_RESULTS)
                return
            }

            pageNo++
        } else {
            pageNo = 1
        }

        // The caller's request object is changed here; onError later compares against this value.
        visitorListRequest.pageNo = pageNo

        visitorDataSource?.getVisitorList(visitorListRequest, object : IVisitorCallback<VisitorResponseBean> {
            override fun onSuccess(visitorResponseBean: VisitorResponseBean) {
                // hasMore is stored before the data checks, so even a null or empty page controls
                // later load-more calls.
                setHasMore(visitorResponseBean.isHasMore)
                if (null == visitorResponseBean.data) {
                    getStatus()?.postValue(IVisitorsSearchModel.NO_RESULTS)
                    return
                }

                val data = visitorResponseBean.data ?: return
                if (data.isNotEmpty()) {
                    if (!loadMore) {
                        getVisitors()?.clear()
                    }

                    getVisitors()?.addAll(data)
                    getStatus()?.postValue(IVisitorsSearchModel.DATA_ARRIVED)
                } else {
                    // An empty load-more page leaves the existing list shown; an empty search shows
                    // the empty state.
                    getStatus()?.postValue(if (loadMore) IVisitorsSearchModel.NO_MORE_RESULTS else IVisitorsSearchModel.NO_RESULTS)
                }
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                // Undoes the load-more increment while pageNo still matches the request. For
                // example, if page 3 fails with pageNo at 3, it drops to 2, and the next load-more
                // asks for page 3 again.
                if (loadMore && pageNo == visitorListRequest.pageNo) {
                    pageNo--
                }
                getStatus()?.postValue(IVisitorsSearchModel.REQUEST_FAILED)

                // The failure status is posted either way; a toast appears only when a message
                // came back.
                errorMessage?.let {
                    ToastBuilder.with(getApplication()).setMessage(errorMessage).show()
                }
            }
        })
    }

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    override fun onDestroy() {
        visitorDataSource?.onDestroy()
    }
}
