/*
 * Shows a list of help items for one block and status, loaded through HelpListViewModel and
 * redrawn from the integer states it publishes. onCreateView inflates the layout and calls
 * initViews, which builds the adapter and the swipe layout, gets the view model, attaches
 * StateObserver and starts the first request. Pull-to-refresh, load-more and a HelpRefreshEvent
 * from the SDK event bus each start a new request in the same way. StateObserver turns each state
 * into a call to loadFinish, plus either the empty view or a redraw of the list from the view
 * model's items.
 */
package com.tuya.property.help.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpItemBean
import com.tuya.property.help.biz.ButlerHelpIds
import com.tuya.property.help.biz.ButlerHelpLayouts
import com.tuya.property.help.domain.repository.IButterHelpRepository
import com.tuya.property.help.domain.request.HelpListRequest
import com.tuya.property.help.view.activity.ButterHelpDetailActivity
import com.tuya.property.help.view.adapter.HelpListAdapter
import com.tuya.property.help.view.viewmodel.HelpListViewModel
import com.tuya.smart.sdk.TuyaSdk
import com.tuya.smart.uispecs.component.SwipeToLoadLayout
import com.tuya.smart.uispecs.component.swipetoloadlayout.OnLoadMoreListener
import com.tuya.smart.uispecs.component.swipetoloadlayout.OnRefreshListener
import com.tuya.smart.widget.loading.api.ITYLoadingToastController
import com.syteno.stencil.base.fragment.BaseFragment
import unnamed.HelpRefreshEvent
import unnamed.LoadingToastController

class HelpListFragment : BaseFragment() {
    private var contentContainer: ViewGroup? = null
    private var swipeLayout: SwipeToLoadLayout? = null
    private var emptyView: View? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: HelpListAdapter? = null
    /**
     * Set on the first loadStart and never cleared, so only the first load shows the loading
     * toast; every later load uses the swipe layout's refresh spinner.
     */
    private var loadingController: ITYLoadingToastController? = null
    /**
     * Read from the "status" argument; the value "Processing" makes StateObserver filter the items
     * on their own status.
     */
    private var status = ""
    private var blockId = ""
    private var viewModel: HelpListViewModel? = null

    /**
     * Runs from initViews, after the swipe layout exists. The view model is created only when the
     * fragment has an activity; otherwise it stays null and the observer and requests are skipped.
     */
    private fun initData() {
        val arguments = arguments
        if (arguments != null) {
            status = arguments.getString("status") ?: ""
            blockId = arguments.getString("blockId") ?: ""
        }
        activity?.let {
            viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(it.application))[HelpListViewModel::class.java]
        }
        viewModel?.let { model ->
            model.getStateLiveData()?.observe(
                viewLifecycleOwner,
                StateObserver(model, this)
            )
        }
        // This is the first load, so loadStart shows the toast rather than the refresh spinner.
        loadStart()
        requestData()
    }

    private fun setupAdapter() {
        activity?.let {
            adapter = HelpListAdapter(it)
            recyclerView?.layoutManager = LinearLayoutManager(context)
            recyclerView?.adapter = adapter
            adapter?.setOnItemClickListener(object : HelpListAdapter.OnItemClickListener {
                override fun onItemClick(helpBean: TuyaPropertyButlerHelpItemBean, position: Int) {
                    openDetail(helpBean)
                }
            })
        }
    }

    /**
     * The inflated list view goes inside the swipe container and becomes its target view, so pull
     * gestures on the list trigger the listeners below.
     */
    private fun setupSwipeLayout(swipeContainer: View?, listView: View?) {
        swipeLayout = swipeContainer?.findViewById(ButlerHelpIds.swipe_layout_container)
        swipeLayout?.addView(listView)
        swipeLayout?.setRefreshCompleteDelayDuration(1000)
        swipeLayout?.setRefreshing(false)
        swipeLayout?.setTargetView(listView)
        swipeLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh() {
                loadStart()
                requestData()
            }
        })
        // Load-more marks the footer as loading and sends the request with loadMore set to true;
        // loadFinish clears this flag again.
        swipeLayout?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                showLoadingMore()
                requestData(true)
            }
        })
    }

    /**
     * Order matters here: setupAdapter needs recyclerView set first, and initData may call the
     * swipe layout, so setupSwipeLayout must run before it.
     */
    private fun initViews(v: View) {
        contentContainer = v.findViewById(ButlerHelpIds.butter_help_content)
        val swipeContainer = View.inflate(context, ButlerHelpLayouts.fragment_swipe_to_load_hasfooter, null)
        contentContainer?.addView(swipeContainer)
        val listView = View.inflate(context, ButlerHelpLayouts.butter_help_recycle_layout, null)
        emptyView = listView.findViewById(ButlerHelpIds.rl_empty)
        recyclerView = listView.findViewById(ButlerHelpIds.rcv_recording)
        setupAdapter()
        setupSwipeLayout(swipeContainer, listView)
        initData()
    }

    private fun openDetail(helpBean: TuyaPropertyButlerHelpItemBean) {
        val intent = Intent(context, ButterHelpDetailActivity::class.java)
        intent.putExtra("blockId", blockId)
        intent.putExtra("orderNo", helpBean.orderNo)
        context?.startActivity(intent)
    }

    private fun showLoadingMore() {
        swipeLayout?.setLoadingMore(true)
    }

    /**
     * Builds a new request from the blockId and status fields each time and leaves the paging flag
     * to the view model; pageNo is set to 1 in both cases.
     */
    private fun requestData(loadMore: Boolean = false) {
        val helpListRequest = HelpListRequest()
        helpListRequest.blockId = blockId
        helpListRequest.pageNo = 1
        helpListRequest.status = status
        viewModel?.loadHelpList(helpListRequest, loadMore)
    }

    private fun showEmptyView() {
        emptyView?.visibility = View.VISIBLE
        recyclerView?.visibility = View.GONE
    }

    private fun showList(list: List<TuyaPropertyButlerHelpItemBean>) {
        emptyView?.visibility = View.GONE
        recyclerView?.visibility = View.VISIBLE
        adapter?.setData(list)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreateView and uses the same fragment as owner, so the provider
        // returns the instance already held in this fragment's ViewModelStore, the one
        // StateObserver watches.
        viewModel = ViewModelProvider(this)[HelpListViewModel::class.java]
    }

    /**
     * Clears both spinners and the toast whatever kind of load started, so every state the
     * observer handles can end through this single call.
     */
    private fun loadFinish() {
        swipeLayout?.setRefreshing(false)
        swipeLayout?.setLoadingMore(false)
        dismissLoadingToast()
    }

    private fun loadStart() {
        if (!showLoadingToast()) swipeLayout?.setRefreshing(true)
    }

    /**
     * Returns true only when this call created and showed the controller. For example, the initial
     * load returns true, while a later refresh returns false, so loadStart then shows the refresh
     * spinner.
     */
    fun showLoadingToast() = if (loadingController == null) {
        loadingController = LoadingToastController.getInstance()
        loadingController?.show(activity)
        true
    } else {
        false
    }


    fun dismissLoadingToast() {
        loadingController?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so onEvent can arrive while no view
        // exists; the isAdded check below handles that case.
        TuyaSdk.getEventBus().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(ButlerHelpLayouts.butter_help_list_fragment, container, false)
        initViews(v)
        return v
    }

    override fun onDestroy() {
        TuyaSdk.getEventBus().unregister(this)
        super.onDestroy()
    }


    fun onEvent(event: HelpRefreshEvent) {
        if (isAdded) {
            loadStart()
            requestData()
        }
    }

    override fun getPageName(): String {
        return "HelpListFragment"
    }

    companion object {
        /**
         * The argument keys must match the ones initData reads, or status and blockId fall back to
         * empty strings.
         */
        fun newInstance(status: String, blockId: String) : HelpListFragment {
            val f = HelpListFragment()
            val args = Bundle()
            args.putString("status", status)
            args.putString("blockId", blockId)
            f.arguments = args
            return f
        }
    }

    /**
     * Holds the view model and the fragment so it can read items and call the fragment's private
     * UI methods. The LiveData value is cast to Int?, so a non-integer value would throw here.
     */
    private class StateObserver(
        private val viewModel: HelpListViewModel,
        private val fragment: HelpListFragment
    ) : Observer<Any?> {
        override fun onChanged(o: Any?) {
            onStateChanged(o as Int?)
        }

        private fun onStateChanged(integer: Int?) {
            when (integer) {
                IButterHelpRepository.STATE_NO_NETWORK -> {
                    fragment.loadFinish()
                    fragment.showEmptyView()
                }

                // No network and no data both end loading and show the empty view.
                IButterHelpRepository.STATE_NO_DATA -> {
                    fragment.loadFinish()
                    fragment.showEmptyView()
                }

                IButterHelpRepository.STATE_FINISH -> {
                    fragment.loadFinish()
                    // If items is null on STATE_FINISH, the list and empty view keep whatever they last
                    // showed.
                    viewModel.getItems()?.let {
                        // For example, with five items of which two have status "Processing", only
                        // those two are shown; if none match, the list is shown empty rather than
                        // the empty view.
                        if ("Processing" == fragment.status) {
                            // Only keep the items that are still being processed
                            val filte: MutableList<TuyaPropertyButlerHelpItemBean> =
                                ArrayList()
                            for (item: TuyaPropertyButlerHelpItemBean in it) {
                                if ("Processing" == item.status) {
                                    filte.add(item)
                                }
                            }
                            viewModel.getItems()?.let { it1 -> fragment.showList(filte) }
                        } else {
                            viewModel.getItems()?.let { it1 -> fragment.showList(it1) }
                        }
                    }
                }

                else -> fragment.loadFinish()
            }
        }
    }
}
