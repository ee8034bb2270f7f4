/*
 * Searches houses by room address and shows the matches in a paged list. Typed input within the
 * length window, or an explicit search, goes to searchHouses, which stores the address in
 * viewModel.roomAddress and launches viewModel.fetchHouses. Results return through
 * viewModel.houseListFlow, where HouseListCollector passes each emission to onSearchResult to
 * replace or extend the adapter's data and to switch between the list and the empty view.
 * Load-more reuses the stored address and sends the roomId of the last shown item as the cursor.
 */
package com.tuya.property.take.care.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseList
import com.tuya.property.take.care.view.R
import com.tuya.property.take.care.view.adapter.TakeCareHouseAdapter
import com.tuya.property.take.care.view.TakeCareColorRes
import com.tuya.property.take.care.view.HouseHolderViewIds
import com.tuya.property.take.care.view.TakeCareStrings
import com.tuya.property.take.care.view.viewmodel.SmartTakeCareHouseInfoViewModel
import com.tuya.smart.uispecs.component.SwipeToLoadLayout
import com.tuya.smart.widget.common.searchview.api.OnSearchListener
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.TakeCareSearchContentBinding
import unnamed.SmartTakeCareSearchBinding
import com.syteno.stencil.utils.ActivityNavigator

class SmartTakeCareSearchActivity : BaseHiltSearchActivity<SmartTakeCareSearchBinding, SmartTakeCareHouseInfoViewModel>() {
    /**
     * Inflated apart from the page binding and then placed inside the swipe layout, so its views
     * live in the swipe container rather than in the page layout.
     */
    private var contentBinding: TakeCareSearchContentBinding? = null
    private var adapter: TakeCareHouseAdapter? = null
    private var swipeLayout: SwipeToLoadLayout? = null
    /**
     * createViewModel returns this same instance through obtainViewModel.
     */
    private val houseInfoViewModel: SmartTakeCareHouseInfoViewModel by viewModels()

    override fun getPageName(): String {
        return SmartTakeCareSearchActivity::class.java.simpleName
    }

    override fun createViewModel(): SmartTakeCareHouseInfoViewModel {
        return obtainViewModel()
    }

    fun createBinding(): SmartTakeCareSearchBinding {
        return SmartTakeCareSearchBinding.inflate(layoutInflater)
    }

    /**
     * The order matters: setupSwipeLayout and setupAdapter both read contentBinding, which only
     * initView creates, and setupSwipeLayout dereferences it with !!, so moving it earlier throws.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        loadIntentData()
        initView()
        setupSwipeLayout()
        setupAdapter()
        setupListeners()
        observeViewModel()
    }

    private fun loadIntentData() {
        viewModel.parseIntent(intent)
    }

    private fun initView() {
        contentBinding = TakeCareSearchContentBinding.inflate(layoutInflater)
        contentBinding?.tvEmptyTip?.text = resources.getString(TakeCareStrings.typy_takecare_house_search_result_empty)
        contentBinding?.ivHouseListEmpty?.setImageResource(R.drawable.ic_property_take_care_search_empty)
        // The list starts with no further page flagged; only a search result's hasMore turns
        // paging on through the adapter.
        contentBinding?.rvTakeCareHouseSearch?.setHasMore(false)
        contentBinding?.rvTakeCareHouseSearch?.layoutManager = LinearLayoutManager(this)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(resources.getDrawable(R.drawable.recycervew_devider))
        contentBinding?.rvTakeCareHouseSearch?.addItemDecoration(dividerItemDecoration)
    }

    private fun setupAdapter() {
        adapter = TakeCareHouseAdapter(this)
        contentBinding?.rvTakeCareHouseSearch?.adapter = adapter
    }

    private fun setupSwipeLayout() {
        // Refresh is switched off here, so the only gesture left to this layout is load-more,
        // which is enabled and later disabled within this method.
        swipeLayout = binding.root.findViewById(HouseHolderViewIds.swipe_layout_container)
        swipeLayout?.addView(contentBinding!!.root)
        swipeLayout?.setLoadMoreEnabled(true)
        swipeLayout?.setRefreshEnabled(false)
        // The content root is both added as a child and set as the target view, so the swipe
        // gestures act on the list content.
        swipeLayout?.setTargetView(contentBinding!!.root)
        swipeLayout?.getChildAt(0)?.setBackgroundColor(resources.getColor(TakeCareColorRes.transparent))
        swipeLayout?.setRefreshCompleteDelayDuration(1000)
        swipeLayout?.setRefreshing(false)
        swipeLayout?.setLoadMoreEnabled(false)
    }

    private fun setupListeners() {

        // Paging is driven by the list's own load-more callback rather than by the swipe layout.
        contentBinding?.rvTakeCareHouseSearch?.setOnLoadMoreListener {
            onLoadMore()
        }

        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // searches automatically once the input has 3 to 30 characters
                if (s.length in 3..30) {
                    searchHouses(false, s.toString(), 0, "")
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })

        binding.searchView.setOnSearchListener(object : OnSearchListener {
            // Unlike the text watcher, an explicit search applies no length check, so any content,
            // including short input, is sent.
            override fun onSearch(content: String) {
                hideSoftInput()
                searchHouses(false, content, 0, "")
            }
        })

        binding.searchView.setEditTextFocusChangeListener { view, hasFocus ->
            onSearchFocusChanged(view, hasFocus)
        }


        binding.searchView.setCancelClickListener {
            onCancelClick(it)
        }
        binding.searchView.commonClearEditText?.setClearClickListener {
            onClearClick(it)
        }
    }


    private fun observeViewModel() {
        // The collecting coroutine is suspended while the activity is below STARTED and resumes
        // when it returns, so results that arrive in the background are handled on return.
        lifecycleScope.launchWhenStarted {
            viewModel.houseListFlow().collect(HouseListCollector())
        }

    }

    override val viewBinding: SmartTakeCareSearchBinding get() = createBinding()


    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SmartTakeCareSearchActivity::class.java)
            // The context is cast to Activity, so calling this with any other kind of context
            // throws a ClassCastException.
            ActivityNavigator.startActivity(context as Activity, intent, 0, false)
        }
    }




    /**
     * Picks the paging cursor: with no items it sends an empty roomId, otherwise the roomId of the
     * last item, e.g. items with roomIds A, B, C give C. The community id is always 0.
     */
    private fun onLoadMore() {
        if (adapter?.data.isNullOrEmpty()) {
            searchHouses(true, viewModel.roomAddress.value, 0, "")
        } else {
            searchHouses(
                true,
                viewModel.roomAddress.value,
                0,
                this.adapter?.data!![adapter!!.data!!.size - 1].roomId
            )
        }

    }

    /**
     * A non-empty result sets the highlight keyword and shows the list, then appends when
     * isLoadMore is set and replaces otherwise. An empty or null result during load-more keeps the
     * current list visible and only updates hasMore if the result is non-null, while in a fresh
     * search it shows the empty view.
     */
    private fun onSearchResult(it: TakeCareHouseList?) {
        showLoadingView(false)
        if (it != null
            && !it.data.isNullOrEmpty()) {
            adapter?.setSearchKeyword(viewModel.roomAddress.value)
            setEmptyViewVisible(false)
            if (viewModel.isLoadMore.value) {
                adapter?.addDataEnd(it.data)
            } else {
                adapter?.setData(it.data)
            }
            adapter?.setHasMore(it.hasMore)
        } else {
            if (viewModel.isLoadMore.value) {
                it?.let {
                    adapter?.setHasMore(it.hasMore)
                }

                setEmptyViewVisible(false)
            } else {
                setEmptyViewVisible(true)
            }

        }
    }

    override fun showLoadingView(isShow: Boolean) {
        super.showLoadingView(isShow)
        // When loading ends, both the refresh and load-more spinners are stopped, so whichever
        // gesture started the request is released.
        if (!isShow) {
            swipeLayout?.setRefreshing(false)
            swipeLayout?.setLoadingMore(false)
        }
    }

    private fun setEmptyViewVisible(show: Boolean) {
        // The empty view and the list are kept mutually exclusive: exactly one of them is visible.
        contentBinding?.llEmpty?.visibility = if (show) View.VISIBLE else View.GONE
        contentBinding?.rvTakeCareHouseSearch?.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun obtainViewModel(): SmartTakeCareHouseInfoViewModel {
        return houseInfoViewModel
    }

    fun searchHouses(
        isLoadMore: Boolean,
        roomAddress: String,
        communityId: Int,
        roomId: String?
    ) {
        // The address is stored before the fetch is launched, so onSearchResult and onLoadMore
        // read the same keyword that produced the result.
        viewModel.roomAddress.value = roomAddress
        lifecycleScope.launch {
            viewModel.fetchHouses(isLoadMore, roomAddress, communityId, roomId)
        }

    }

    /**
     * Cancel closes the page when the input is empty or the shown results were already cleared;
     * otherwise the first tap just clears the shown results.
     */
    private fun onCancelClick(view: View) {
        if (TextUtils.isEmpty(binding.searchView.inputText) || viewModel.roomAddress.value.isEmpty()) {
            finish()
        } else {
            clearSearch()
        }
    }

    private fun clearSearch() {
        // Emptying roomAddress is what lets a second cancel tap close the page. Both the list and
        // the empty view are hidden, but the adapter keeps its data.
        viewModel.roomAddress.value = ""
        contentBinding?.llEmpty?.setVisibility(View.GONE)
        contentBinding?.rvTakeCareHouseSearch?.setVisibility(View.GONE)
    }

    private fun onClearClick(view: View) {
        clearSearch()
    }

    private fun onSearchFocusChanged(view: View, hasFocus: Boolean) {

    }

    private fun hideSoftInput() {
        val manager = applicationContext
            .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the decor view's window token, so the keyboard is hidden whichever view holds
        // focus.
        manager.hideSoftInputFromWindow(
            window.decorView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    /**
     * An inner class, so the flow's emissions can call the activity's private onSearchResult; a
     * null emission reaches it unchanged.
     */
    private inner class HouseListCollector : FlowCollector<TakeCareHouseList?> {
        override suspend fun emit(value: TakeCareHouseList?) {
            onSearchResult(value)
        }
    }
}
