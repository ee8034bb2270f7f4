/*
 * Loads a paged helper list, keeping the items gathered so far and the current page number across
 * calls, and reports each outcome as an integer state on a LiveData. loadHelpList either restarts
 * at page 1 or moves one page on, writes that page into the request and passes it to the
 * repository. Its callback merges the returned page into items and posts STATE_FINISH,
 * STATE_NO_DATA, STATE_NO_MORE or STATE_ERROR. The hasMore flag, taken from each response or set
 * through setHasMore, decides whether a later load-more is sent at all.
 */
package com.tuya.property.help.view.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tuya.community.base.mvvm.CommunityBaseViewModel
import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpItemBean
import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpListBean
import com.tuya.property.help.domain.callback.IHelpCallback
import com.tuya.property.help.domain.repository.HelpButlerRepository
import com.tuya.property.help.domain.repository.IButterHelpRepository
import com.tuya.property.help.domain.request.HelpListRequest
import com.tuya.smart.utils.w
import unnamed.ButlerHelpRepository

class HelpListViewModel(application: Application) : CommunityBaseViewModel(application) {
    private val repository: ButlerHelpRepository? = ButlerHelpRepository(HelpButlerRepository())
    private var items: MutableList<TuyaPropertyButlerHelpItemBean>? = ArrayList()
    private var hasMore: Boolean = true
    /**
     * Starts at 0, so a refresh and a load-more sent before any refresh both request page 1.
     */
    private var pageNo:Int = 0
    private var stateLiveData: MutableLiveData<Int?>? = MutableLiveData()

    fun getItems(): MutableList<TuyaPropertyButlerHelpItemBean>? {
        return items
    }


    fun getStateLiveData(): MutableLiveData<Int?>? {
        return stateLiveData
    }

    /**
     * 获取帮手列表
     */
    fun loadHelpList(request: HelpListRequest, isLoadMore: Boolean) {
        if (isLoadMore) {
            // When no more pages exist, only STATE_NO_MORE is posted, and neither pageNo nor the
            // repository is touched.
            if (!hasMore) {
                stateLiveData?.postValue(IButterHelpRepository.STATE_NO_MORE)
                return
            }
            // The page is advanced before the reply arrives and is stepped back in onError. For
            // example, after pages 1 and 2, this sets 3, and if that call fails pageNo returns to
            // 2 so a retry asks for page 3 again.
            pageNo++
        } else {
            pageNo = 1
        }

        request.pageNo = pageNo

        repository?.getHelpList(request, object : IHelpCallback<TuyaPropertyButlerHelpListBean>{
            override fun onSuccess(recordingResponseBean: TuyaPropertyButlerHelpListBean) {
                // hasMore is updated from every successful reply, including one with no data.
                hasMore = recordingResponseBean.isHasMore
                if (recordingResponseBean.data != null) {
                    val list = recordingResponseBean.data
                    if (list != null) {
                        if (list.isEmpty()) {
                            // An empty load-more page only ends the loading; an empty refresh shows the empty view.
                            stateLiveData?.postValue(if (isLoadMore) IButterHelpRepository.STATE_NO_MORE else IButterHelpRepository.STATE_NO_DATA)
                        } else {
                            if (!isLoadMore) {
                                // Old items are cleared only once a refresh brings a non-empty
                                // page.
                                items?.clear()
                            }
                            items?.addAll(list)
                            stateLiveData?.postValue(IButterHelpRepository.STATE_FINISH)
                        }
                    }
                } else {
                    // Unlike an empty list, a null list posts STATE_NO_DATA whether or not this is
                    // a load-more.
                    stateLiveData?.postValue(IButterHelpRepository.STATE_NO_DATA)
                }

            }

            override fun onError(errorCode: String?, errorMsg: String?) {
                if (isLoadMore) {
                    pageNo--
                }
                stateLiveData?.postValue(IButterHelpRepository.STATE_ERROR)
                w.d(getApplication(),errorMsg)
            }


        })
    }

    /**
     * Lets the caller open or close paging. A refresh does not reset this flag itself, because
     * only a response does that.
     */
    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    override fun onDestroy() {
        super.onDestroy()
        repository?.onDestroy()
    }
}
