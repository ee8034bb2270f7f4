/*
 * Shows the visitors of one block, either filtered by a visitor status or for all statuses, and
 * loads them through a search model scoped to this fragment. onCreate reads the arguments that
 * newInstance sets, gets the model, subscribes a StatusObserver to its status and registers on the
 * SDK event bus until onDestroy. onCreateView binds the views and the adapter, wires
 * pull-to-refresh and load-more, and starts a first load for filtered lists. Each request is built
 * from blockId, visitorStatus and a name. Results come back only through the observed status,
 * which calls loadFinish and then showEmptyState or showVisitors.
 */
package com.tuya.property.visitors.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tuya.property.visitors.api.VisitorsApiConstants
import com.tuya.property.visitors.domain.bean.VisitorBean
import com.tuya.property.visitors.domain.request.VisitorListRequest
import com.tuya.property.visitors.view.IdRes
import com.tuya.property.visitors.view.LayoutRes
import com.tuya.property.visitors.view.StringRes
import com.tuya.property.visitors.view.activity.VisitorInfoDetailActivity
import com.tuya.property.visitors.view.adapter.VisitorsAdapter
import com.tuya.property.visitors.view.model.VisitorsSearchModel
import com.tuya.property.visitors.view.view.IVisitorsSearchView
import com.tuya.smart.sdk.TuyaSdk
import com.tuya.smart.uispecs.component.SwipeToLoadLayout
import com.tuya.smart.uispecs.component.swipetoloadlayout.OnLoadMoreListener
import com.tuya.smart.uispecs.component.swipetoloadlayout.OnRefreshListener
import com.tuya.smart.widget.loading.api.ITYLoadingToastController
import com.syteno.stencil.base.fragment.BaseFragment

import unnamed.LoadingToastController

class VisitorListFragment : BaseFragment(), IVisitorsSearchView {

    /**
     * Inflated only while null, so a recreated view reuses the same layout instance.
     */
    private var rootView: View? = null

    private var contentView: View? = null

    private var viewModel: VisitorsSearchModel? = null

    private var adapter: VisitorsAdapter? = null

    /**
     * Set from the arguments and overwritten by every loadVisitors call, even with null;
     * reloadVisitors and the no-result message read it.
     */
    private var searchName: String? = null

    private var swipeLayout: SwipeToLoadLayout? = null

    private var noSearchResultText: TextView? = null

    private var recyclerView: RecyclerView? = null

    private var emptyLayout: LinearLayout? = null

    private var noSceneText: TextView? = null

    /**
     * Never cleared after the first show, so the loading toast appears at most once per fragment
     * and later loads use the refresh spinner.
     */
    private var loadingController: ITYLoadingToastController? = null

    private var blockId: String? = null

    /**
     * The value -1 means all visitors; showEmptyState treats 0, 1 and 2 as status lists, and only
     * 0 gets the loading toast and event reloads.
     */
    private var visitorStatus = -1

    val isAllVisitors: Boolean
        get() = visitorStatus == -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()

    }

    private fun initData() {
        val arguments = arguments
        if (arguments != null) {
            // A missing key falls back to -1, the all-visitors list.
            visitorStatus = arguments.getInt("visitorStatus", -1)
            blockId = arguments.getString("block_id")
            searchName = arguments.getString("searchName")
        }
        activity?.let {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(it.application)
            // If no activity is attached yet, viewModel stays null and every later model call is
            // skipped without a load.
            viewModel = ViewModelProvider(this, factory).get(VisitorsSearchModel::class.java)
        }
        // The fragment is the lifecycle owner here, so status changes reach StatusObserver only
        // while the fragment is active.
        viewModel?.let { model ->
            model.getStatus()?.observe(this, StatusObserver(model, this))
        }
        // Without this registration onEvent is never called; onDestroy undoes it.
        TuyaSdk.getEventBus().register(this)
    }


    private fun initSwipeLayout() {
        swipeLayout = rootView?.findViewById(IdRes.swipe_layout_container)
        swipeLayout?.setRefreshCompleteDelayDuration(1000)
        swipeLayout?.isRefreshing = false
        // The all-visitors list turns off pull-to-refresh, so load-more is its only swipe action.
        if (isAllVisitors) swipeLayout?.isRefreshEnabled = false
        swipeLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh() {
                loadStart()
                loadVisitors()
            }
        })
        swipeLayout?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                showLoadingMore()
                // The all-visitors list pages with reloadVisitors to keep its current search name;
                // filtered lists call loadVisitors, which resets searchName to null.
                if (isAllVisitors)
                    reloadVisitors(true)
                else
                    loadVisitors(true)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            rootView = inflater.inflate(
                LayoutRes.visitor_property_swipe_to_load_hasfooter,
                container, false
            )
        }
        contentView = rootView?.findViewById(IdRes.swipe_target)
        noSearchResultText = contentView?.findViewById(IdRes.tv_no_scene_search)
        recyclerView = contentView?.findViewById(IdRes.rcv_visitor)
        emptyLayout = contentView?.findViewById(IdRes.rl_empty)
        noSceneText = contentView?.findViewById(IdRes.tv_no_scene)
        // Without a context there is no adapter, and item clicks and setData are skipped.
        adapter = context?.let{ VisitorsAdapter(it) }
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter
        adapter?.setOnItemClickListener(object: VisitorsAdapter.OnItemClickListener{
            override fun onItemClick(visitorsBean: VisitorBean, position: Int) {
                // Opens the detail screen with this block and the clicked visitor's id and status.
                VisitorInfoDetailActivity.start(activity, blockId, visitorsBean.visitorId, visitorsBean.visitorStatus, visitorsBean.visitorStatusStr)
            }

        })
        initSwipeLayout()
        // Only filtered lists load by themselves; the all-visitors list stays empty until
        // loadVisitors or reloadVisitors is called.
        if (visitorStatus != -1) {
            loadStart()
            loadVisitors()
        }
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        TuyaSdk.getEventBus().unregister(this)
    }

    override fun getPageName(): String {
        return "VisitorListFragment"
    }

    /**
     * Any such event on the SDK bus reloads the first page, but only for status 0, and it also
     * clears searchName.
     */
    fun onEvent(event: VisitorsApiConstants) {
        if (visitorStatus == 0)
            loadVisitors()
    }

    fun dismissLoading() {
        loadingController?.dismiss()
    }

    /**
     * Returns true only when it shows the toast, so loadStart knows to skip the refresh spinner.
     */
    fun showLoadingIfNeeded(): Boolean {
        if (loadingController == null &&
            visitorStatus == 0
        ) {
            loadingController =
                LoadingToastController.getInstance().apply { show(activity) }
            return true
        }
        return false
    }

    override fun showLoadingMore() {
        swipeLayout?.setLoadingMore(true)
    }

    /**
     * 加载访客数据
     */
    fun loadVisitors(loadMore: Boolean = false, searchName: String? = null) {
        // Stores the name even when it is null, so a later reloadVisitors pages with this call's
        // name.
        this.searchName = searchName
        val request = VisitorListRequest().apply {
            // A null blockId or name is sent as an empty string.
            blockId = this@VisitorListFragment.blockId ?: ""
            visitorStatus = this@VisitorListFragment.visitorStatus
            visitorName = searchName ?: ""
        }
        viewModel?.searchVisitors(request, loadMore)
    }

    /**
     * Builds the same request as loadVisitors, but reuses the stored searchName instead of
     * replacing it.
     */
    fun reloadVisitors(loadMore: Boolean) {
        val request = VisitorListRequest().apply {
            blockId = this@VisitorListFragment.blockId ?: ""
            visitorStatus = this@VisitorListFragment.visitorStatus
            visitorName = this@VisitorListFragment.searchName ?: ""
        }
        viewModel?.searchVisitors(request, loadMore)
    }

    override fun loadStart() {
        if (!showLoadingIfNeeded())
            swipeLayout?.isRefreshing = true
    }

    override fun showEmptyState() {
        when (visitorStatus) {
            // Status lists show the generic empty layout; any other status, including -1, shows
            // the no-result message instead.
            0, 1, 2 -> {
                noSceneText?.text =
                    resources.getString(
                        StringRes.ty_property_empty_visitor
                    )
                emptyLayout?.visibility = View.VISIBLE
                noSearchResultText?.visibility = View.GONE
            }
            else -> {
                // Joins the no-result text with the name format string filled in with the current
                // searchName.
                noSearchResultText?.text = StringBuilder()
                    .append(
                        resources.getString(
                            StringRes.ty_property_no_search_reasult
                        )
                    )
                    .append(
                        String.format(
                             resources.getString(
                                StringRes.ty_property_no_search_reasult_name
                            ), searchName
                        )
                    ).toString()
                emptyLayout?.visibility = View.GONE
                noSearchResultText?.visibility = View.VISIBLE
            }
        }
        // The list is hidden in both branches, so the empty layout or message is all that shows.
        recyclerView?.visibility = View.GONE
    }

    override fun showVisitors(visitors: List<VisitorBean>) {
        emptyLayout?.visibility = View.GONE
        noSearchResultText?.visibility = View.GONE
        recyclerView?.visibility = View.VISIBLE
        adapter?.setData(visitors)
    }

    /**
     * Stops the spinner, the load-more footer and the toast together, since StatusObserver calls
     * this for every status without knowing which one was started.
     */
    override fun loadFinish() {
        swipeLayout?.isRefreshing = false
        swipeLayout?.setLoadingMore(false)
        dismissLoading()
    }

    companion object {
        @JvmStatic
        fun newInstance(projectId: String, visitorStatus:Int = -1, searchName: String? = null) = VisitorListFragment().apply {
            arguments = Bundle().apply {
                putInt("visitorStatus", visitorStatus)
                putString("block_id", projectId)
                putString("searchName", searchName)
            }
        }
    }
}
