/*
 * Shows a list of elevators, lets the user search them, and calls a chosen elevator to a chosen
 * floor. initialize wires everything in a fixed order: the content binding is inflated before the
 * swipe layout hosts it and before the adapters attach to its lists. Requests go through the view
 * model, and its LiveData results come back to onElevatorListLoaded, showFloorDialog and the
 * call-success observer. The search-mode flag in submittingLiveData decides whether results fill
 * the search list or the default paged list. Call results also arrive as bus events through
 * onEvent.
 */
package com.tuya.smart.workbench.callelevator.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.community.base.mvvm.viewbinding.MvvmBindingActivity
import com.tuya.community.base.utils.currentValue
import com.tuya.community.base.utils.updateValue
import com.tuya.recyclerview.SmartRecyclerView
import com.tuya.smart.android.common.utils.NetworkUtil
import com.tuya.smart.sdk.TuyaSdk
import com.tuya.smart.uispecs.component.SwipeToLoadLayout
import com.tuya.smart.uispecs.component.swipetoloadlayout.OnRefreshListener
import com.tuya.smart.widget.TYTextView
import com.tuya.smart.widget.common.searchview.api.OnSearchListener
import com.tuya.smart.widget.common.toast.api.ToastType
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar
import com.tuya.smart.widget.toast.api.ITYToast
import com.tuya.smart.workbench.R
import com.tuya.smart.workbench.callelevator.adapter.CallElevatorListAdapter
import com.tuya.smart.workbench.callelevator.viewmodel.CallElevatorViewModel
import com.tuya.smart.workbench.dialog.ChooseFloorDialog
import com.tuya.smart.workbench.domain.bean.CallElevatorFloorBean
import com.tuya.smart.workbench.domain.bean.CallElevatorItemBean
import com.tuya.smart.workbench.domain.bean.CallElevatorListBean
import com.tuya.smart.workbench.event.CallElevatorResultEventModel
import com.tuya.smart.workbench.event.PropertyCallElevatorResultEvent
import com.tuya.smart.workbench.interfaces.IDataChooseCallBack
import unnamed.CallElevatorContentBinding
import unnamed.CallElevatorListBinding
import unnamed.CommonToastBuilder
import unnamed.FloorDialogProvider
import unnamed.ToastBuilder

@SuppressLint("JavaChineseString")
class CallElevatorListActivity : MvvmBindingActivity<CallElevatorListBinding, CallElevatorViewModel>(),
    PropertyCallElevatorResultEvent {
    /**
     * Running total of vertical scroll on the default list. Pull-to-refresh is enabled only while
     * it is at or below zero, so only at the top. For example, scrolling down 120 and back up 120
     * returns it to 0 and re-enables refresh.
     */
    private var scrollOffset = 0
    /**
     * Gate for paging. It is false while a load is in flight and set true by loadFinish, so
     * repeated load-more callbacks start at most one request at a time.
     */
    private var loadComplete = false
    private var toast: ITYToast? = null

    private var cancelButton: TYTextView? = null
    private var toolbar: TYCommonToolbar? = null

    private var floorDialog: ChooseFloorDialog? = null

    private var swipeLayout: SwipeToLoadLayout? = null

    private var elevatorAdapter: CallElevatorListAdapter? = null
    private var floorAdapter: CallElevatorListAdapter? = null

    /**
     * Item whose floors were last requested. The floor dialog's choice is sent for this item.
     */
    private var selectedItem: CallElevatorItemBean? = null

    private var contentBinding: CallElevatorContentBinding? = null

    override fun getPageName(): String = "CallElevatorListActivity"

    /**
     * Order matters here. initView must create contentBinding before setupSwipeLayout and
     * setupAdapters dereference it, and setupSwipeLayout must set swipeLayout before
     * setupListeners uses it with !!.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        TuyaSdk.getEventBus().register(this)
        viewModel.attachActivity(this)
        initIntentData()
        initView()
        setupSwipeLayout()
        setupAdapters()
        setupListeners()
        observeViewModel()
        initData()
    }

    override fun createViewModel(): CallElevatorViewModel {
        return CallElevatorViewModel(application)
    }

    override val viewBinding: CallElevatorListBinding
        get() = CallElevatorListBinding.inflate(layoutInflater)

    /**
     * Pairs with the register call in initialize; onDestroy unregisters again.
     */
    override fun finish() {
        TuyaSdk.getEventBus().unregister(this)
        super.finish()
    }

    override fun onDestroy() {
        TuyaSdk.getEventBus().unregister(this)
        super.onDestroy()
    }

    /**
     * Clears the loading state for any event, but shows a toast only when the result names an
     * elevator. The success flag picks both the toast style and the message.
     */
    override fun onEvent(result: CallElevatorResultEventModel?) {
        viewModel.showLoading(false, "")
        if (result != null && !TextUtils.isEmpty(result.elevatorId)) {
            showResultToast(
                result.isSuccess,
                if (result.isSuccess) R.string.ty_property_elevator_call_success else R.string.ty_property_elevator_call_failure
            )
        }
    }

    private fun initView() {
        toolbar = findViewById(R.id.ty_toolbar_call_elevator)
        toolbar?.setTitle(resources.getString(R.string.ty_property_elevator))
            ?.addBackButton(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    ViewTrackerAgent.onClick(view)
                    // In search mode the back button leaves the search instead of the page
                    if (viewModel.submittingLiveData.value == true) {
                        cancelButton?.performClick()
                    } else {
                        finish()
                    }
                }
            })
        // The content view is inflated separately here and attached to the swipe layout in
        // setupSwipeLayout.
        contentBinding = CallElevatorContentBinding.inflate(layoutInflater)
        contentBinding?.elevatorSearchList?.setHasMore(false)
        contentBinding?.elevatorDefaultList?.setHasMore(false)
        contentBinding?.elevatorSearchList?.layoutManager = LinearLayoutManager(this)
        contentBinding?.elevatorDefaultList?.layoutManager = LinearLayoutManager(this)
        // Looked up from the search view's root so the toolbar back button can trigger it with
        // performClick.
        cancelButton = binding.tySvsElevatorSearch.rootView.findViewById(R.id.ty_tv_cancel)
    }

    /**
     * Initial load: empty query, not paging, not searching.
     */
    private fun initData() {
        loadComplete = false
        viewModel.showLoading(true, "")
        viewModel.loadElevators("", false, false)
    }

    /**
     * Called after every list result and after a failed offline refresh, so the refresh and
     * load-more spinners always stop.
     */
    private fun loadFinish() {
        loadComplete = true
        swipeLayout?.setRefreshing(false)
        swipeLayout?.setLoadingMore(false)
    }

    private fun observeViewModel() {
        viewModel.elevatorListLiveData.observe(this, Observer<CallElevatorListBean> { bean ->
            onElevatorListLoaded(bean)
        })
        viewModel.callElevatorFloorBeanLiveData.observe(this, Observer<CallElevatorFloorBean> { bean ->
            showFloorDialog(bean)
        })
        // Only a true value acts here. It closes the floor dialog and reports that the call
        // instruction was placed.
        viewModel.callSuccessLiveData.observe(this, Observer<Boolean> {
            if (it) {
                floorDialog?.dismiss()
                viewModel.showLoading(false, "")
                showResultToast(true, R.string.ty_property_instruct_ordered)
            }
        })
    }

    /**
     * 取消搜索，恢复默认列表
     */
    private fun cancelSearch() {
        // Leaves search mode. If the default list adapter has no data, the empty layout is shown
        // in place of the list.
        viewModel.searchContent.updateValue("")
        viewModel.submittingLiveData.updateValue(false)
        // Restores pull-to-refresh only if the default list is still scrolled to the top.
        setSwipeRefreshEnabled(scrollOffset <= 0)
        contentBinding?.searchEmptyLayout?.visibility = View.GONE
        contentBinding?.elevatorSearchList?.visibility = View.GONE
        showElevatorList(floorAdapter?.data.isNullOrEmpty())
    }

    private fun setupAdapters() {
        elevatorAdapter = CallElevatorListAdapter(this)
        floorAdapter = CallElevatorListAdapter(this)
        // The search list and the default list each get their own adapter. Both adapters route
        // clicks to onItemSelected.
        contentBinding?.elevatorSearchList?.adapter = elevatorAdapter
        contentBinding?.elevatorDefaultList?.adapter = floorAdapter
    }

    private fun setupListeners() {
        // A refresh reloads whichever view is active: it reuses the current query and search flag,
        // and the paging flag is false.
        swipeLayout!!.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh() {
                if (NetworkUtil.networkAvailable(applicationContext)) {
                    viewModel.loadElevators(
                        viewModel.searchContent.currentValue(),
                        false,
                        viewModel.submittingLiveData.currentValue()
                    )
                } else {
                    ToastBuilder.ToastBuilderProvider.create(this@CallElevatorListActivity).setMessage(
                        resources.getString(R.string.ty_network_error)
                    ).show()
                    // With no network, no request is made, so the spinner must be stopped here.
                    loadFinish()
                }
            }
        })

        binding.tySvsElevatorSearch.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Searches as the user types, but only for input of 3 to 30 characters. For
                // example, "ab" sends nothing and "abc" starts a search.
                if (s.length in 3..30) viewModel.loadElevators(
                    s.toString(),
                    false,
                    true
                )
            }
        })

        binding.tySvsElevatorSearch.setOnSearchListener(object : OnSearchListener {
            override fun onSearch(content: String) {
                viewModel.loadElevators(content, false, true)
            }
        })

        binding.tySvsElevatorSearch.setEditTextFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                // Focusing the search field switches to search mode before any query is sent.
                if (hasFocus) enterSearchMode()
            }
        })

        binding.tySvsElevatorSearch.setCancelClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                ViewTrackerAgent.onClick(view)
                cancelSearch()
            }

        })

        contentBinding?.elevatorDefaultList?.setOnLoadMoreListener(object : SmartRecyclerView.OnLoadMoreListener {
            override fun onLoadMore() {
                // Ignored until the previous load has finished.
                if (!loadComplete) return
                loadComplete = false
                // Paging applies only to the default list: empty query, paging flag true.
                viewModel.loadElevators("", true, false)
            }
        })

        floorAdapter?.setOnItemClickListener(object : CallElevatorListAdapter.OnItemClickListener {
            override fun onItemClick(bean: CallElevatorItemBean) {
                onItemSelected(bean)
            }
        })

        elevatorAdapter?.setOnItemClickListener(object : CallElevatorListAdapter.OnItemClickListener {
            override fun onItemClick(bean: CallElevatorItemBean) {
                onItemSelected(bean)
            }
        })

        contentBinding?.elevatorDefaultList?.setOnScrolledListener(object : SmartRecyclerView.OnScrolledListener {
            override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
                scrollOffset += dy
                swipeLayout?.setRefreshEnabled(scrollOffset <= 0)
            }
        })
    }

    private fun onItemSelected(item: CallElevatorItemBean) {
        // Offline elevators cannot be called, so no floor request is made for them.
        if (!item.isOnline) {
            ToastBuilder.ToastBuilderProvider.create(this).setMessage(
                resources.getString(R.string.ty_property_device_offline)
            ).show()
            return
        }
        selectedItem = item
        viewModel.showLoading(true, "")
        // The floors come back through callElevatorFloorBeanLiveData, which opens the floor
        // dialog.
        viewModel.requestFloors(item.scene, item.elevatorId)
    }

    private fun initIntentData() {
        viewModel.readBlockId(intent)
    }

    private fun setupSwipeLayout() {
        swipeLayout = binding.root
            .findViewById(R.id.swipe_layout_container)
        // The content view becomes both the child and the pull target of the swipe layout.
        swipeLayout?.addView(contentBinding!!.root)
        swipeLayout?.setTargetView(contentBinding!!.root)
        swipeLayout?.getChildAt(0)?.setBackgroundColor(
            resources.getColor(R.color.transparent)
        )
        swipeLayout?.setRefreshCompleteDelayDuration(1000)
        swipeLayout?.setRefreshing(false)
        // Load-more on the swipe layout is disabled; paging is handled by the default list's own
        // load-more listener.
        swipeLayout?.setLoadMoreEnabled(false)
    }

    /**
     * Every result first ends the loading state. The search-mode flag then decides which list is
     * updated, and the other list and its empty layout are hidden.
     */
    private fun onElevatorListLoaded(bean: CallElevatorListBean?) {
        loadFinish()
        viewModel.showLoading(false, "")
        setSwipeRefreshEnabled(!viewModel.submittingLiveData.currentValue())

        if (viewModel.submittingLiveData.currentValue()) {
            contentBinding?.defaultEmptyLayout?.visibility = View.GONE
            contentBinding?.elevatorDefaultList?.visibility = View.GONE
            // A null bean, null data and an empty list all count as "no matches".
            if (bean == null || bean.data == null || bean.data.isEmpty()) {
                showSearchEmptyState(true)
                return
            }
            showSearchEmptyState(false)
            elevatorAdapter?.setData(bean.data, viewModel.searchContent.value)
            contentBinding?.elevatorSearchList?.setHasMore(false)
        } else {
            contentBinding?.searchEmptyLayout?.visibility = View.GONE
            contentBinding?.elevatorSearchList?.visibility = View.GONE
            if (bean == null || bean.data == null || bean.data.isEmpty()) {
                // An empty first page shows the empty layout. An empty page while paging keeps the
                // rows already shown and just stops further paging.
                if (!viewModel.loadMoreLiveData.currentValue()) showElevatorList(true)
                else contentBinding?.elevatorDefaultList?.setHasMore(false)
                return
            }
            showElevatorList(false)
            viewModel.loadMoreLiveData.value
            // Paged results are appended, and any other load replaces the list.
            if (viewModel.loadMoreLiveData.currentValue()) {
                floorAdapter?.addData(bean.data, viewModel.searchContent.value)
            } else {
                floorAdapter?.setData(bean.data, viewModel.searchContent.value)
            }

            contentBinding?.elevatorDefaultList?.setHasMore(bean.isHasMore)
            // Refresh stays disabled while the last load was a paging load.
            swipeLayout?.setRefreshEnabled(!viewModel.loadMoreLiveData.currentValue())
        }
    }

    private fun setSwipeRefreshEnabled(enable: Boolean) {
        swipeLayout?.setRefreshEnabled(enable)
    }

    private fun showElevatorList(show: Boolean) {
        contentBinding?.defaultEmptyLayout?.visibility = if (show) View.VISIBLE else View.GONE
        contentBinding?.elevatorDefaultList?.visibility = if (!show) View.VISIBLE else View.GONE
    }

    /**
     * Clears loading even when the bean is null. In that case no dialog is shown.
     */
    private fun showFloorDialog(notify: CallElevatorFloorBean?) {
        viewModel.showLoading(false, "")
        notify?.let {
            floorDialog = FloorDialogProvider.showFloorDialog(
                this@CallElevatorListActivity.supportFragmentManager,
                object : IDataChooseCallBack<String> {
                    override fun onChosen(floorStr: String) {
                        // Sends the call for the item chosen in onItemSelected. Success comes back
                        // through callSuccessLiveData.
                        viewModel.callElevator(selectedItem, floorStr)
                    }

                    override fun cancel() {

                    }
                }
            )
            floorDialog!!.setData(it)
        }
    }

    /**
     * 展示结果提示框
     * @param success true代表成功呼梯，false代表失败
     * @param strId 提示文案
     */
    private fun showResultToast(success: Boolean, strId: Int) {
        toast = CommonToastBuilder
            .create(this)
            .setType(if (success) ToastType.SUCCESS else ToastType.ALARM)
            .setMessage(resources.getString(strId))
            .show()
    }

    /**
     * 开始进入搜索状态
     */
    private fun enterSearchMode() {
        // Refresh is off while searching, and all four content views are hidden until the first
        // search result arrives.
        setSwipeRefreshEnabled(false)
        viewModel.submittingLiveData.updateValue(true)

        contentBinding?.defaultEmptyLayout?.visibility = View.GONE
        contentBinding?.searchEmptyLayout?.visibility = View.GONE
        contentBinding?.elevatorDefaultList?.visibility = View.GONE
        contentBinding?.elevatorSearchList?.visibility = View.GONE
    }

    @SuppressLint("JavaChineseString")
    private fun showSearchEmptyState(show: Boolean) {
        contentBinding?.searchEmptyLayout?.visibility = if (show) View.VISIBLE else View.GONE
        contentBinding?.elevatorSearchList?.visibility = if (!show) View.VISIBLE else View.GONE
        // The message is built from the no-result text, an opening curly quote and the current
        // input. The closing quote is set in a separate view on the next line.
        contentBinding?.elevatorSearchTipText?.text =
            resources.getString(R.string.ty_property_no_search_reasult) + "\u201c" + binding.tySvsElevatorSearch.inputText
        contentBinding?.elevatorSearchMarksText?.text = "\u201d"
    }
}
