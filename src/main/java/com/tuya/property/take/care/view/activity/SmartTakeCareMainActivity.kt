/*
 * Shows a list of cared-for houses under two summary counts, total and alarming, inside a
 * pull-to-refresh container. initialize runs the setup steps in a fixed order and then asks the
 * view model for the summary and the first page of houses. Results come back through two
 * view-model flows: one fills the list and one fills the counters. Pull-to-refresh reloads both.
 * Scrolling to the end pages in more houses, using the last loaded item as the cursor. The app
 * bar's collapse state decides whether pull-to-refresh is on and whether the toolbar shows a
 * search action.
 */
package com.tuya.property.take.care.view.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.tuya.community.base.mvvm.CommunityBaseViewModel
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseList
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseNum
import com.tuya.property.take.care.view.HouseHolderViewIds
import com.tuya.property.take.care.view.R
import com.tuya.property.take.care.view.TakeCareColorRes
import com.tuya.property.take.care.view.TakeCareStrings
import com.tuya.property.take.care.view.adapter.TakeCareHouseAdapter
import com.tuya.property.take.care.view.viewmodel.SmartTakeCareHouseInfoViewModel
import com.tuya.smart.android.sec.storage.TYSecuritySharePreference
import com.tuya.smart.api.MicroContext
import com.tuya.smart.uispecs.component.SwipeToLoadLayout
import com.tuya.smart.uispecs.component.util.ViewUtils
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar
import com.tuya.smart.widget.common.toolbar.bean.ToolbarActionType
import com.tuya.smart.widget.common.toolbar.bean.ToolbarBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.OffsetChangedListener
import unnamed.SmartTakeCareMainBinding
import unnamed.TakeCareMainBinding

class SmartTakeCareMainActivity : BaseHiltMainActivity<TakeCareMainBinding, SmartTakeCareHouseInfoViewModel>() {

    /**
     * updateCounts writes the notice rule URL here under "contact_role_key" each time counts
     * arrive, and writes null when the count state is null.
     */
    private val sharePreference = TYSecuritySharePreference(MicroContext.getContext(), "contact_role")

    private var contentBinding: SmartTakeCareMainBinding? = null
    private var swipeLayout: SwipeToLoadLayout? = null
    private var toolbar: TYCommonToolbar? = null
    private var houseAdapter: TakeCareHouseAdapter? = null
    override fun getPageName() = SmartTakeCareMainActivity::class.java.simpleName
    /**
     * Added as a toolbar action only while the app bar is collapsed; it opens the same search
     * screen as ivSearchHouse.
     */
    private var toolbarBean = ToolbarBean(ToolbarActionType.Icon, R.drawable.ic_take_care_house_search, { openSearch() })
    /**
     * Resolved lazily, the first time getHouseViewModel is called through createViewModel.
     */
    private val viewModelLazy: Lazy<SmartTakeCareHouseInfoViewModel> = viewModels()

    override val viewBinding: TakeCareMainBinding get() = inflateBinding()

    protected fun createHouseViewModel(): SmartTakeCareHouseInfoViewModel = getHouseViewModel()

    override fun createViewModel(): SmartTakeCareHouseInfoViewModel = createHouseViewModel()

    /**
     * The order matters: setupSwipeLayout dereferences contentBinding with !!, so initView must
     * run first. handleIntent runs before initData so the view model has the intent data before
     * the first fetch.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        handleIntent()
        initView()
        setupSwipeLayout()
        setupAdapter()
        setupListeners()
        observeViewModel()
        initData()
    }

    private fun handleIntent() {
        requireHouseViewModel().parseIntent(intent)
    }

    private fun initView() {
        toolbar = findViewById(HouseHolderViewIds.ty_toolbar_take_care_main)
        toolbar?.setTitle(resources.getString(TakeCareStrings.ty_property_smart_takecare))?.hideTitleDownLine()
            ?.addBackButton { finish() }
        toolbar?.hideTitleDownLine()
        contentBinding = SmartTakeCareMainBinding.inflate(layoutInflater)
        // Paging starts off here; handleHouseList later sets hasMore on the adapter from each
        // response.
        contentBinding?.rvTakeCareMainHouse?.setHasMore(false)
        contentBinding?.rvTakeCareMainHouse?.layoutManager = LinearLayoutManager(this)
        val divider = DividerItemDecoration(this, RecyclerView.VERTICAL)
        divider.setDrawable(resources.getDrawable(R.drawable.recycervew_devider))
        contentBinding?.rvTakeCareMainHouse?.addItemDecoration(divider)

    }

    private fun setupSwipeLayout() {
        swipeLayout =
            binding.root.findViewById(HouseHolderViewIds.swipe_layout_container)
        // The inflated content becomes the swipe layout's child and also its gesture target, so
        // pulls on the list drive the refresh.
        swipeLayout?.addView(contentBinding!!.root)
        swipeLayout?.setTargetView(contentBinding!!.root)
        swipeLayout?.getChildAt(0)?.setBackgroundColor(resources.getColor(TakeCareColorRes.transparent))
        swipeLayout?.setRefreshCompleteDelayDuration(1000)
        swipeLayout?.isRefreshing = false
        // The swipe layout's own load-more is disabled because paging comes from the
        // RecyclerView's load-more listener set in setupListeners.
        swipeLayout?.isLoadMoreEnabled = false
    }

    private fun initData() {
        refreshSummary()
        // A first-page request: not load-more, empty keyword, type 0 and no last id.
        loadHouses(false, "", 0, "")
    }

    private fun observeViewModel() {
        // Each flow gets its own collector, so list updates and count updates arrive
        // independently.
        lifecycleScope.launchWhenCreated {
            requireHouseViewModel().houseListFlow().collect { state ->
                handleHouseList(state)
            }
        }

        lifecycleScope.launchWhenCreated {
            requireHouseViewModel().getHouseNumFlow().collect { state ->
                updateCounts(state)
            }
        }
    }

    /**
     * The view model's isLoadMore flag, read at the moment the result arrives, decides the case.
     * For a null or empty result during load-more, the list is kept and only the hasMore flag is
     * updated, so the footer can stop. For a null or empty result on a fresh load, the empty view
     * is shown. A non-empty page is appended during load-more and replaces the list otherwise.
     * Hiding the loading view also ends any refresh or load-more spinner.
     */
    private fun handleHouseList(state: TakeCareHouseList?) {
        showLoadingView(false)
        val houses = state?.data
        if (state == null || houses.isNullOrEmpty()) {
            if (requireHouseViewModel().isLoadMore.value) {
                state?.let { houseAdapter?.setHasMore(it.hasMore) }
                setEmptyState(false)
            } else {
                setEmptyState(true)
            }
        } else {
            setEmptyState(false)
            if (requireHouseViewModel().isLoadMore.value) {
                houseAdapter?.addDataEnd(houses)
            } else {
                houseAdapter?.setData(houses)
            }
            houseAdapter?.setHasMore(state.hasMore)
        }
    }

    private fun updateCounts(numState: TakeCareHouseNum?) {
        houseSharePreferenceSave(numState)
        // A null state shows "0" in both counters rather than leaving the earlier text.
        contentBinding?.tvHouseTotalNum?.text = (if (numState == null) "0" else numState.totalNum.toString())
        contentBinding?.tvHouseAlarmingNum?.text =
            if (numState == null) "0" else numState.hasAlarmEventNum.toString()
    }

    private fun houseSharePreferenceSave(numState: TakeCareHouseNum?) {
        sharePreference.putStringValue("contact_role_key", numState?.noticeRuleHtmlUrl)
    }

    /**
     * The empty view and the list are never visible at the same time.
     */
    private fun setEmptyState(isEmpty: Boolean) {
        contentBinding?.llTakeCareMainHouseEmpty?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        contentBinding?.rvTakeCareMainHouse?.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    /**
     * The result is not returned here; it arrives through getHouseNumFlow and reaches
     * updateCounts.
     */
    private fun refreshSummary() {
        lifecycleScope.launch {
            requireHouseViewModel().refreshSummary()
        }
    }

    private fun loadHouses(isLoadMore: Boolean, searchKeyword: String, type: Int, lastId: String) {
        lifecycleScope.launch {
            requireHouseViewModel().fetchHouses(isLoadMore, searchKeyword, type, lastId)
        }
    }

    private fun getHouseViewModel() = viewModelLazy.value

    private fun requireHouseViewModel(): SmartTakeCareHouseInfoViewModel =
        viewModel

    private fun setupAdapter() {
        houseAdapter = TakeCareHouseAdapter(this)
        contentBinding?.rvTakeCareMainHouse?.adapter = houseAdapter
    }

    private fun setupListeners() {
        // When fully expanded, pull-to-refresh is on. When collapsed, refresh is off and the
        // search action is added to the toolbar. In any other state, refresh is off and toolbar
        // actions are cleared.
        contentBinding?.appbarTakeCareMain?.addOnOffsetChangedListener(object : OffsetChangedListener() {
            override fun onOffsetChanged(
                appBarLayout: AppBarLayout?,
                state: OffsetChangedListener.OffsetState?
            ) {
                when (state) {
                    OffsetChangedListener.OffsetState.EXPANDED -> swipeLayout?.isRefreshEnabled = true
                    OffsetChangedListener.OffsetState.COLLAPSED -> {
                        swipeLayout?.isRefreshEnabled = false
                        toolbar?.addRightAction(toolbarBean)
                    }
                    else -> {
                        swipeLayout?.isRefreshEnabled = false
                        toolbar?.clearRightActions()
                    }
                }
            }
        })

        contentBinding?.ivSearchHouse?.let {
            ViewUtils.setClickListener(it) {
                openSearch()
            }
        }


        contentBinding?.tvHouseAlarmingNumTip?.let {
            ViewUtils.setClickListener(it) {
                SmartTakeCareAlarmingHouseActivity.start(this)
            }
        }

        // A refresh reloads the summary and the first page. After 2000 ms the spinners are forced
        // off even if no list result has arrived.
        swipeLayout?.setOnRefreshListener {
            initData()
            lifecycleScope.launch {
                delay(2000L)
                showLoadingView(false)
            }
        }

        // The id of the last loaded item is the paging cursor. For example, with 20 items the id
        // at index 19 is sent. With no items, an empty id is sent instead.
        contentBinding?.rvTakeCareMainHouse?.setOnLoadMoreListener {
            val data = houseAdapter?.data
            if (data.isNullOrEmpty()) {
                loadHouses(true, "", 0, "")
            } else {
                loadHouses(
                    true, "", 0,
                    houseAdapter?.data!![houseAdapter?.data!!.size - 1].id.toString()
                )
            }
        }
    }

    private fun openSearch() {
        SmartTakeCareSearchActivity.start(this)
    }

    /**
     * When hiding the loading view, also clear both swipe states; this is what ends the pull and
     * paging spinners after a result arrives.
     */
    override fun showLoadingView(isShowLoading: Boolean) {
        super.showLoadingView(isShowLoading)
        if (!isShowLoading) {
            swipeLayout?.isRefreshing = false
            swipeLayout?.isLoadingMore = false
        }
    }

    protected fun inflateBinding() = TakeCareMainBinding.inflate(layoutInflater)

}
