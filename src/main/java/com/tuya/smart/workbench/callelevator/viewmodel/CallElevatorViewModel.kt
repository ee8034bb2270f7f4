/*
 * Loads a project's elevators PAGE_SIZE at a time through CallElevatorPresenter, then an
 * elevator's floors, then calls an elevator between two floors. Each result is posted to its own
 * LiveData for the page to observe. readBlockId must run before any request, because every request
 * sends blockId. loadElevators records the search text and the load-more and search flags before
 * it moves pageNo. Failed loads post null, so observers can tell a failure from data. onCleared
 * releases the presenter and drops the Activity reference.
 */
package com.tuya.smart.workbench.callelevator.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.tuya.community.base.mvvm.CommunityBaseViewModel
import com.tuya.community.base.utils.currentValue
import com.tuya.community.base.utils.updateValue
import com.tuya.smart.workbench.R
import com.tuya.smart.workbench.domain.bean.CallElevatorFloorBean
import com.tuya.smart.workbench.domain.bean.CallElevatorItemBean
import com.tuya.smart.workbench.domain.bean.CallElevatorListBean
import com.tuya.smart.workbench.domain.callback.IWorkBenchResultCallback
import unnamed.CallElevatorPresenter
import unnamed.CallElevatorRepositoryImpl

/**
 * The elevators of the project named by the page's block_id, by page or by search text, the
 * floors of a chosen elevator and the call from one floor to another.
 */
class CallElevatorViewModel(application: Application) : CommunityBaseViewModel(application) {
    private val presenter = CallElevatorPresenter(CallElevatorRepositoryImpl())
    /**
     * Used only to read the call failure text. It is set to null in onCleared, so the ViewModel
     * holds no Activity after it is cleared.
     */
    private var activity: Activity? = null
    private var blockId: String = ""
    /**
     * The page last requested, counted from 1. Any load that is not a load-more resets it to 1.
     */
    private var pageNo = 1

    val elevatorListLiveData = MutableLiveData<CallElevatorListBean>()
    val callElevatorFloorBeanLiveData = MutableLiveData<CallElevatorFloorBean>()
    val callSuccessLiveData = MutableLiveData<Boolean>()

    /** true while the page is in search mode. */
    val submittingLiveData = MutableLiveData(false)
    val searchContent = MutableLiveData("")

    /** true while the last request asked for the next page. */
    val loadMoreLiveData = MutableLiveData(false)

    fun attachActivity(activity: Activity) {
        this.activity = activity
    }

    fun readBlockId(intent: Intent) {
        blockId = intent.getStringExtra("block_id") ?: ""
    }

    fun showLoading(show: Boolean, text: String) {
        showLoadingView(show)
    }

    fun loadElevators(content: String, loadMore: Boolean, search: Boolean) {
        searchContent.updateValue(content)
        loadMoreLiveData.updateValue(loadMore)
        submittingLiveData.updateValue(search)
        // Example: with pages 1 and 2 loaded, a load-more asks for page 3. A new search or refresh
        // goes back to page 1.
        pageNo = if (loadMore) pageNo + 1 else 1
        presenter.fetchElevatorList(blockId, content, PAGE_SIZE, pageNo, object : IWorkBenchResultCallback<CallElevatorListBean> {
            override fun onSuccess(result: CallElevatorListBean?) {
                elevatorListLiveData.value = result
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                // the page that failed is asked again by the next load-more
                if (loadMoreLiveData.currentValue()) pageNo--
                showToastView(errorMessage)
                // Null tells observers that the load failed, after showToastView has received the
                // error message.
                elevatorListLiveData.value = null
            }
        })
    }

    fun requestFloors(scene: String?, elevatorId: String) {
        presenter.fetchFloorList(blockId, elevatorId, object : IWorkBenchResultCallback<CallElevatorFloorBean> {
            override fun onSuccess(result: CallElevatorFloorBean?) {
                callElevatorFloorBeanLiveData.value = result
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                showToastView(errorMessage)
                // As with the elevator list, null marks a failed floor request.
                callElevatorFloorBeanLiveData.value = null
            }
        })
    }

    /** floors is "start,end" as the floor dialog hands it back. */
    fun callElevator(item: CallElevatorItemBean?, floors: String) {
        if (item == null) return
        // Example: "3,7" gives the start floor "3" and the end floor "7". floors must contain a
        // comma, or parts has one element and parts[1] throws.
        val parts = floors.split(",")
        showLoadingView(true)
        presenter.callElevator(blockId, item.elevatorId, parts[0], parts[1], object : IWorkBenchResultCallback<String> {
            override fun onSuccess(result: String?) {
                callSuccessLiveData.value = true
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                showLoadingView(false)
                // False lets the page react to the failed call, alongside the alarm message.
                callSuccessLiveData.value = false
                showAlarmView(activity?.getString(R.string.ty_property_elevator_call_failure))
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        presenter.release()
        activity = null
    }

    companion object {
        /**
         * Rows requested per page. With 20, page 3 covers rows 41 to 60.
         */
        private const val PAGE_SIZE = 20
    }
}
