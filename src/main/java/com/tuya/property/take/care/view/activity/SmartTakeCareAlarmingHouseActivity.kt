/*
 * Shows a paged list of houses fetched through SmartTakeCareHouseInfoViewModel inside a
 * swipe-to-refresh container. initialize builds the views, wires the listeners, starts collecting
 * the view model's house list flow and then asks for the first page. Each result goes to
 * renderHouseList, which uses the view model's isLoadMore flag to choose between replacing and
 * appending rows. A pull to refresh reloads from scratch with an empty keyword, while a scroll to
 * the end asks for more using the stored room address and the roomId of the last row.
 */
package com.tuya.property.take.care.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseList
import com.tuya.property.take.care.view.R
import com.tuya.property.take.care.view.adapter.TakeCareHouseAdapter
import com.tuya.property.take.care.view.viewmodel.SmartTakeCareHouseInfoViewModel
import com.tuya.smart.uispecs.component.SwipeToLoadLayout
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar
import com.syteno.stencil.utils.ActivityNavigator
import kotlinx.coroutines.launch
import unnamed.TakeCareActivityBinding
import unnamed.TakeCareSearchContentBinding

class SmartTakeCareAlarmingHouseActivity : TakeCareInjectableActivity<TakeCareActivityBinding, SmartTakeCareHouseInfoViewModel>() {

    private lateinit var contentBinding: TakeCareSearchContentBinding
    private lateinit var adapter: TakeCareHouseAdapter
    private var swipeLayout: SwipeToLoadLayout? = null
    private val houseViewModel: SmartTakeCareHouseInfoViewModel by viewModels()

    override fun getPageName(): String = SmartTakeCareAlarmingHouseActivity::class.java.simpleName

    override val viewBinding: TakeCareActivityBinding get() = TakeCareActivityBinding.inflate(layoutInflater)

    /**
     * The order matters: initView creates the lateinit contentBinding that initSwipeLayout,
     * setupAdapter and setupListeners all read, so moving it later would throw
     * UninitializedPropertyAccessException.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        initFromIntent()
        initView()
        initSwipeLayout()
        setupAdapter()
        setupListeners()
        observeViewModel()
        initData()
    }

    /**
     * Hands the activity-scoped instance from the viewModels() delegate to the base class.
     */
    override fun createViewModel(): SmartTakeCareHouseInfoViewModel = houseViewModel

    private fun initFromIntent() {
        viewModel.parseIntent(intent)
    }

    private fun initView() {
        val commonToolbar: TYCommonToolbar = findViewById(R.id.ty_toolbar_take_care_alarming_house)
        commonToolbar.setTitle(resources.getString(R.string.typy_takecare_alarming_house_num))
            .hideTitleDownLine()
            .addBackButton { finish() }
        commonToolbar.hideTitleDownLine()

        contentBinding = TakeCareSearchContentBinding.inflate(layoutInflater).apply {
            tvEmptyTip.text = resources.getString(R.string.typy_takecare_house_list_empty)
            ivHouseListEmpty.setImageResource(R.drawable.ic_property_take_care_house_empty)
            rvTakeCareHouseSearch.apply {
                // The list starts with no further pages; renderHouseList turns paging on once a
                // result reports hasMore.
                setHasMore(false)
                layoutManager = LinearLayoutManager(this@SmartTakeCareAlarmingHouseActivity)
                addItemDecoration(
                    DividerItemDecoration(
                        this@SmartTakeCareAlarmingHouseActivity,
                        DividerItemDecoration.VERTICAL
                    ).apply {
                        setDrawable(resources.getDrawable(R.drawable.recycervew_devider))
                    }
                )
            }
        }

    }

    private fun setupAdapter() {
        adapter = TakeCareHouseAdapter(this).also {
            contentBinding.rvTakeCareHouseSearch.setAdapter(it)
        }
    }

    private fun setupListeners() {
        swipeLayout?.setOnRefreshListener {
            initData()
        }

        contentBinding.rvTakeCareHouseSearch.setOnLoadMoreListener {
            loadMoreHouseList()
        }
    }

    private fun observeViewModel() { 
        // Collection is suspended whenever the activity drops below STARTED.
        lifecycleScope.launchWhenStarted {
            viewModel.houseListFlow().collect { result ->
                renderHouseList(result)
            }
        }
    }

    /**
     * With a null or empty result during a load more, the rows already shown stay visible and only
     * hasMore is updated when a result object exists, so paging can stop. With a null or empty
     * result outside a load more, the empty view is shown. A non-empty result is appended during a
     * load more and otherwise replaces the list.
     */
    private fun renderHouseList(list: TakeCareHouseList?) {
        finishRefreshing()
        with(contentBinding) {
            if (list == null || list.data.isNullOrEmpty()) {
                if (viewModel.isLoadMore.value) {
                    if (list != null) {
                        adapter.setHasMore(list.hasMore)
                    }
                    updateEmptyState(false)
                } else {
                    updateEmptyState(true)
                }
            } else {
                updateEmptyState(false)
                if (viewModel.isLoadMore.value) {
                    adapter.addDataEnd(list.data)
                } else {
                    adapter.setData(list.data)
                }
                adapter.setHasMore(list.hasMore)
            }
        }
    }

    private fun updateEmptyState(show: Boolean) {
        with(contentBinding) {
            llEmpty.visibility = if (show) View.VISIBLE else View.GONE
            rvTakeCareHouseSearch.visibility = if (show) View.GONE else View.VISIBLE
        }
    }

    private fun initSwipeLayout() {
        swipeLayout = binding.root.findViewById(R.id.swipe_layout_container)
        // Puts the inflated content inside the swipe layout and makes it the view the layout
        // tracks for pull gestures.
        swipeLayout?.addView(contentBinding.root)
        swipeLayout?.setTargetView(contentBinding.root)
        swipeLayout?.getChildAt(0)?.setBackgroundColor(resources.getColor(R.color.transparent))
        // The refresh indicator lingers for 1000 ms after it completes.
        swipeLayout?.setRefreshCompleteDelayDuration(1000)
        swipeLayout?.setRefreshing(false)
        // The layout's own load more is switched off, because paging is driven by the recycler's
        // load-more listener.
        swipeLayout?.setLoadMoreEnabled(false)
    }

    private fun initData() {
        // A refresh asks for the first page with loadMore false and an empty keyword.
        requestHouseList(false, "")
    }

    private fun loadMoreHouseList() {
        // The condition is true when the adapter data is null or empty, and then an empty sortList
        // is sent. Otherwise the roomId of the last row is sent; with three rows, that is the
        // third row's roomId. The cursor is 1 in both cases.
        if (adapter.data?.isEmpty() != false) {
            requestHouseList(true, viewModel.roomAddress.value, 1, "")
        } else {
            requestHouseList(
                true,
                viewModel.roomAddress.value,
                1,
                adapter.data!![adapter.data!!.size - 1].roomId
            )
        }
    }

    private fun requestHouseList(loadMore: Boolean, keyword: String, cursor: Int = 1, sortList: String? = "") {
        // Runs in lifecycleScope, so the request is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.fetchHouses(loadMore, keyword, cursor, sortList)
        }
    }

    private fun finishRefreshing() {
        // Clears both the refresh and load-more indicators on every result, including empty ones.
        swipeLayout?.setRefreshing(false)
        swipeLayout?.setLoadingMore(false)
    }

    companion object {
        /**
         * The context is cast to Activity, so a non-activity context throws ClassCastException.
         */
        fun start(context: Context) {
            Intent(context, SmartTakeCareAlarmingHouseActivity::class.java).also {
                ActivityNavigator.startActivity(context as Activity, it, 0, false)
            }
        }
    }

}
