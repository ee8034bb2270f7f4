/*
 * Shows one visitor's access records in a pull-to-refresh list beneath a header with the visitor's
 * name, sex and phone. newInstance packs the block id, visitor id and visitor bean into the
 * arguments, and onCreateView reads them back, builds the views and only then creates the view
 * model. Each request goes through VisitorRecodingViewModel.loadRecords, whose load-state LiveData
 * drives LoadStateObserver; that observer stops the swipe indicators and switches between the
 * record list and the empty view. Tapping a record that has an identifyRecord value opens that
 * image in PicPreviewActivity.
 */
package com.tuya.property.visitors.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorAccessRecordsBean
import com.tuya.property.visitors.domain.bean.VisitorInfoBean
import com.tuya.property.visitors.domain.request.RecordingListRequest
import com.tuya.property.visitors.view.R
import com.tuya.property.visitors.view.adapter.RecordingAdapter
import com.tuya.property.visitors.view.model.IVisitorsSearchModel
import com.tuya.property.visitors.view.model.VisitorRecodingViewModel
import com.tuya.property.visitors.view.view.BaseInfoDataView
import com.tuya.smart.community.choose_pic.activity.PicPreviewActivity
import com.tuya.smart.uispecs.component.SwipeToLoadLayout
import com.tuya.smart.uispecs.component.swipetoloadlayout.OnLoadMoreListener
import com.tuya.smart.uispecs.component.swipetoloadlayout.OnRefreshListener
import com.tuya.smart.utils.StringUtils
import com.syteno.stencil.base.fragment.BaseFragment

class VisitorRecodingFragment : BaseFragment() {

    companion object {
        private const val RECODING_BLOCK_ID = "block_id"

        private const val RECODING_VISITOR_ID = "key_visitor_id"

        private const val RECODING_VISITOR_INFO_ID = "key_owner_info_id"

        /**
         * The bean may be null; the header is then left unfilled, because onCreateView only keeps
         * a value that is a VisitorInfoBean.
         */
        fun newInstance(blockId: String, visitorId: String, bean: VisitorInfoBean?): VisitorRecodingFragment {
            return VisitorRecodingFragment().apply {
                arguments = Bundle().apply {
                    putString(RECODING_BLOCK_ID, blockId)
                    putString(RECODING_VISITOR_ID, visitorId)
                    putSerializable(RECODING_VISITOR_INFO_ID, bean)
                }
            }
        }
    }

    /**
     * Stays null when the fragment has no activity during initViewModel, and then requestRecords
     * does nothing.
     */
    private var viewModel: VisitorRecodingViewModel? = null

    /**
     * blockId and visitorId fall back to empty strings when arguments are missing, and are sent to
     * the request unchanged.
     */
    private var blockId = ""

    private var visitorId = ""

    /**
     * 访客信息
     */
    private var visitorInfo: VisitorInfoBean? = null

    private var infoView: BaseInfoDataView? = null

    private var contentContainer: ViewGroup? = null

    private var swipeLayout: SwipeToLoadLayout? = null

    private var emptyView: View? = null

    private var recyclerView: RecyclerView? = null

    private var adapter: RecordingAdapter? = null

    override fun onActivityCreated(savedInstanceState: android.os.Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.visitor_recoding_fragment, container, false)

        // Any other serializable value stored under the info key is ignored, leaving visitorInfo
        // null.
        arguments?.let {
            blockId = it.getString(RECODING_BLOCK_ID) ?: ""
            visitorId = it.getString(RECODING_VISITOR_ID) ?: ""
            val member = it.getSerializable(RECODING_VISITOR_INFO_ID)
            if (member is VisitorInfoBean) {
                visitorInfo = member
            }
        }

        // initViews must run before initViewModel: loadStart and the observer's callbacks use
        // swipeLayout, the adapter and the list views, which would still be null if the order were
        // swapped, so no spinner would appear.
        initViews(view)
        initViewModel()

        return view
    }

    /**
     * 访客姓名基础信息数据展示
     *
     * @param v 父布局
     */
    private fun initViews(v: View) {
        infoView = v.findViewById(R.id.visitor_recoding_bidv)

        contentContainer = v.findViewById(R.id.visitor_recoding_content)

        visitorInfo?.let { member ->
            infoView?.let { base ->
                val visitorName = member.visitorName
                // Only sex == 1 maps to the man label; 0, 2 or any other value gives the woman
                // label.
                val infoSex = if (member.sex == 1) {
                    getString(R.string.ty_property_sex_man_sigle)
                } else {
                    getString(R.string.ty_property_sex_woman_sigle)
                }
                base.setUserInfo(visitorName, infoSex, member.phone)
            }
        }

        // 初始化拍摄记录信息
        val swipeView = View.inflate(context, R.layout.fragment_swipe_to_load_hasfooter, null)
        // The swipe container is added here; the list layout is put inside it later by
        // setupSwipeLayout, which also makes it the swipe target.
        contentContainer?.addView(swipeView)

        val listLayout = View.inflate(context, R.layout.visitor_recording_recycle_layout, null)
        emptyView = listLayout.findViewById(R.id.rl_empty)
        recyclerView = listLayout.findViewById(R.id.rcv_recording)

        initRecyclerView()
        setupSwipeLayout(swipeView, listLayout)
    }

    private fun initViewModel() {
        activity?.let {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(it.application)
            val vm = ViewModelProvider(this, factory)
            viewModel = vm.get(VisitorRecodingViewModel::class.java)
        }

        // Bound to viewLifecycleOwner, so the observer is removed with the view. If loadState()
        // returns null, no observer is attached and the refresh spinner started below is never
        // cleared.
        viewModel?.let { model ->
            model.loadState()?.observe(viewLifecycleOwner, LoadStateObserver(model, this))
        }

        // The first load shows the refresh spinner and requests with loadMore = false, the same
        // path as a pull-to-refresh.
        loadStart()
        requestRecords(false)
    }

    private fun loadStart() {
        swipeLayout?.isRefreshing = true
    }

    private fun setupSwipeLayout(swipeLayoutView: View?, listView: View) {
        swipeLayout = swipeLayoutView?.findViewById(R.id.swipe_layout_container)
        swipeLayout?.addView(listView)
        swipeLayout?.setRefreshCompleteDelayDuration(1000)
        swipeLayout?.isRefreshing = false
        swipeLayout?.setTargetView(listView)
        swipeLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh() {
                this@VisitorRecodingFragment.onRefresh()
                // Refresh and load-more build the same request; the only difference is the
                // loadMore flag (false here, true below), which is all the view model gets to tell
                // a reload from a further load.
                requestRecords(false)
            }
        })
        swipeLayout?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                this@VisitorRecodingFragment.onLoadMore()
                requestMoreRecords(true)
            }
        })
    }

    private fun onRefresh() {
        loadStart()
    }

    private fun onLoadMore() {
        showLoadMoreIndicator()
    }

    private fun showLoadMoreIndicator() {
        swipeLayout?.setLoadingMore(true)
    }

    private fun requestMoreRecords(force: Boolean) {
        requestRecords(force)
    }

    private fun initRecyclerView() {
        // Nothing is set up without an activity, so the list then has no adapter or layout
        // manager.
        activity?.let { host ->
            adapter = RecordingAdapter(host)
            recyclerView?.layoutManager = LinearLayoutManager(context)
            recyclerView?.adapter = adapter
            adapter?.setOnItemClickListener(object : RecordingAdapter.OnItemClickListener {
                override fun onItemClick(bean: TuyaPropertyVisitorAccessRecordsBean, position: Int) {
                    onRecordSelected(bean)
                }
            })
        }
    }

    private fun onRecordSelected(bean: TuyaPropertyVisitorAccessRecordsBean) {
        openRecordImage(bean)
    }

    private fun openRecordImage(visitorsBean: TuyaPropertyVisitorAccessRecordsBean) {
        // Taps on records with an empty identifyRecord do nothing.
        if (StringUtils.isEmpty(visitorsBean.identifyRecord)) {
            return
        }
        activity?.let { host ->
            val intent = Intent(host, PicPreviewActivity::class.java)
            val bundle = Bundle()
            val list = ArrayList<String>()
            list.add(visitorsBean.identifyRecord)
            // Builds a one-image preview: the image list holds only this record's identifyRecord
            // and starts at position 0; the keys must match the names the preview screen reads
            // from "data_bundle".
            bundle.putStringArrayList("data_preview_data", list)
            bundle.putBoolean("data_show_page", true)
            bundle.putInt("data_current_position", 0)
            bundle.putBoolean("data_allow_drop", false)
            bundle.putString("data_title", getString(R.string.ty_property_catch_pic_title))
            intent.putExtra("data_bundle", bundle)
            startActivityForResult(intent, 201)
        }
    }

    private fun requestRecords(loadMore: Boolean) {
        // A fresh request is built for every load and carries only the block and visitor ids.
        val request = RecordingListRequest()
        request.setBlockId(blockId)
        request.setVisitorId(visitorId)
        viewModel?.loadRecords(request, loadMore)
    }

    /**
     * Passes the full list to the adapter; whether a load-more adds to or replaces the rows
     * depends on what the view model's records() returns.
     */
    private fun showRecords(list: List<TuyaPropertyVisitorAccessRecordsBean>) {
        emptyView?.visibility = View.GONE
        recyclerView?.visibility = View.VISIBLE
        adapter?.updateRecords(list)
    }

    private fun showEmptyState() {
        emptyView?.visibility = View.VISIBLE
        recyclerView?.visibility = View.GONE
    }

    /**
     * Clears both indicators, so it is safe to call whichever one was active.
     */
    private fun finishLoad() {
        swipeLayout?.isRefreshing = false
        swipeLayout?.isLoadingMore = false
    }

    private fun onRecordsLoaded(list: List<TuyaPropertyVisitorAccessRecordsBean>) {
        showRecords(list)
    }

    private fun onEmptyState() {
        showEmptyState()
    }

    /**
     * Receives the view model's load-state values, casts each one to Int? and compares it with the
     * IVisitorsSearchModel codes. It keeps references to both the model and the fragment so it can
     * read records() and update the views.
     */
    private class LoadStateObserver<T> constructor(
        private val model: VisitorRecodingViewModel,
        private val fragment: VisitorRecodingFragment
    ) : Observer<T> {
        override fun onChanged(o: T) {
            onLoadStateChanged(o as Int?)
        }

        private fun onLoadStateChanged(state: Int?) {
            // Every branch calls finishLoad, so any state, including null or an unknown code,
            // stops the spinners. Empty and error both show the empty view. On success with
            // records() null, the previous list stays on screen.
            when {
                state == null -> {
                    fragment.finishLoad()
                }
                state == IVisitorsSearchModel.emptyCode() -> {
                    fragment.finishLoad()
                    fragment.onEmptyState()
                }
                state == IVisitorsSearchModel.successCode() -> {
                    fragment.finishLoad()
                    model.records()?.let {
                        fragment.onRecordsLoaded(it)
                    }
                }
                state == IVisitorsSearchModel.errorCode() -> {
                    fragment.finishLoad()
                    fragment.onEmptyState()
                }
                else -> {
                    fragment.finishLoad()
                }
            }
        }
    }

    /**
     * Fixed page name returned to BaseFragment.
     */
    override fun getPageName(): String {
        return "VisitorRecodingFragment"
    }
}
