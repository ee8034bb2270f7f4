/*
 * Shows a household's pending help tasks. On creation it reads a scan result and block id from the
 * launching intent, asks HelpTaskViewModel to load the task list, and observes the LiveData that
 * carries the result. Each non-null result fills the owner header with a masked name and the
 * address, then passes only tasks whose status is "Processing" to HelpPendingListAdapter and
 * switches between the list and the empty view. Tapping a row opens ButterHelpDetailActivity, and
 * a HelpTaskRefreshEvent from the SDK event bus reruns the same query. Bus registration in
 * onCreate is paired with unregistration in onDestroy.
 */
package com.tuya.property.help.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpItemBean
import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpTaskListBean
import com.tuya.property.help.biz.ButlerHelpColors
import com.tuya.property.help.biz.ButlerHelpIds
import com.tuya.property.help.biz.ButlerHelpLayouts
import com.tuya.property.help.biz.HelpDetailStringIds
import com.tuya.property.help.view.adapter.HelpPendingListAdapter
import com.tuya.property.help.view.viewmodel.HelpTaskViewModel
import com.tuya.sdk.blelib.utils.ListUtils
import com.tuya.sdk.blelib.utils.StringUtils
import com.tuya.smart.sdk.TuyaSdk
import com.tuya.smart.utils.StatusBarUtil
import com.syteno.stencil.base.activity.BaseStencilActivity

import java.util.ArrayList

import unnamed.HelpTaskRefreshEvent
import unnamed.PanelIcon

class HelpTaskHomeActivity : BaseStencilActivity() {

    private lateinit var viewModel: HelpTaskViewModel
    private lateinit var mUserInfoVg: ViewGroup
    private lateinit var mNameTv: TextView
    private lateinit var mAddressTv: TextView
    private lateinit var mDataRv: RecyclerView
    private lateinit var mEmptyView: View
    private lateinit var mBackHomeTv: TextView

    /**
     * Created in setupRecyclerView; the observer and click wiring reach it through safe calls.
     */
    private var adapter: HelpPendingListAdapter? = null
    /**
     * Both ids default to empty when the intent lacks them, and are kept so refresh events and
     * detail navigation reuse the same query values.
     */
    private var scanResult: String = ""
    private var blockId: String = ""

    override fun getPageName(): String {
        return "HelpTaskHomeActivity"
    }

    override fun initToolbar() {
        super.initToolbar()
        val resources = this.resources
        StatusBarUtil.setStatusBarColor(
            this,
            resources.getColor(ButlerHelpColors.white), true, true
        )
        setTitle(HelpDetailStringIds.ty_property_butler_help_detail_title)
        setToolBarColor(resources.getColor(ButlerHelpColors.black))
        setDisplayHomeAsUpEnabled(PanelIcon.BACK.resId, null)
        toolBar.setBackgroundColor(resources.getColor(ButlerHelpColors.white))
        hideTitleBarLine()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ButlerHelpLayouts.activity_help_task_home)
        // Registered here and unregistered in onDestroy, so onEvent can only fire during the
        // activity's lifetime.
        TuyaSdk.getEventBus().register(this)
        // The order matters: the click setup and the observer in initData write to lateinit views
        // and the adapter, which exist only after initView.
        initView()
        setupBackHomeClick()
        initData()
    }

    override fun onDestroy() {
        TuyaSdk.getEventBus().unregister(this)
        super.onDestroy()
    }

    private fun initData() {
        // Missing extras become empty strings, which go unchanged to loadTasks.
        scanResult = intent.getStringExtra("scan_result") ?: ""
        blockId = intent.getStringExtra("block_id") ?: ""
        val created: ViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        ).get(HelpTaskViewModel::class.java)
        val model = created as HelpTaskViewModel
        viewModel = model
        // The observer is bound to this activity's lifecycle; a null value is ignored and leaves
        // the screen as it was.
        viewModel.getTaskListLiveData().observe(this,
            object : Observer<TuyaPropertyButlerHelpTaskListBean?> {
                override fun onChanged(bean: TuyaPropertyButlerHelpTaskListBean?) {
                    bean?.let {
                        mUserInfoVg.visibility = View.VISIBLE
                        mNameTv.text = formatMaskedOwner(it.houseOwner, it.roomUserType)
                        mAddressTv.text = it.houseAddress
                        // An empty task list shows the empty view without updating the adapter, so
                        // any earlier rows stay in it, only hidden.
                        if (ListUtils.isEmpty(it.tasks)) {
                            updateEmptyState(true)
                        } else {
                            val pendingTasks = ArrayList<TuyaPropertyButlerHelpItemBean>()
                            for (task in it.tasks) {
                                // Only the exact status "Processing" is kept. For example,
                                // statuses Processing, Done, Processing give two rows. If none
                                // match, the empty state is shown and the adapter receives an
                                // empty list.
                                if (task.status == "Processing") {
                                    pendingTasks.add(task)
                                }
                            }
                            updateEmptyState(ListUtils.isEmpty(pendingTasks))
                            adapter?.setHelpItems(pendingTasks)
                        }
                    }
                }
            })
        viewModel.loadTasks(this, scanResult, blockId)
    }

    private fun initView() {
        initToolbar()
        mUserInfoVg = findViewById(ButlerHelpIds.help_task_owner_rl)
        mNameTv = findViewById(ButlerHelpIds.help_task_owner_name_tv)
        mAddressTv = findViewById(ButlerHelpIds.help_task_owner_location_tv)
        mDataRv = findViewById(ButlerHelpIds.rcv_recording)
        mEmptyView = findViewById(ButlerHelpIds.rl_empty)
        mBackHomeTv = findViewById(ButlerHelpIds.help_task_back_home)
        setupRecyclerView()
    }

    // Keeps only the first character of the owner's name, followed by the user type in brackets
    private fun formatMaskedOwner(houseOwner: String, roomUserType: String): String {
        var name = ""
        if (StringUtils.isNotBlank(houseOwner) && houseOwner.length > 1) {
            // Everything after the first character becomes a single "*": "Alice" gives "A*", and
            // so does "Al". A one-character or blank name leaves name empty, so the result is just
            // the bracketed label, for example "(Tenant)".
            name = houseOwner.replaceRange(1, houseOwner.length, "*").toString()
        }
        return "$name(${getUserTypeLabel(roomUserType)})"
    }

    private fun getUserTypeLabel(roomUserType: String): String {
        // An empty type gives an empty label, so the output ends in "()".
        if (TextUtils.isEmpty(roomUserType)) return ""
        // Any type not listed here, including lowercase spellings, falls through to the "other"
        // label.
        return when (roomUserType) {
            "TENANT" -> getString(HelpDetailStringIds.ty_property_user_type_tenant)
            "RELATIVES" -> getString(HelpDetailStringIds.ty_property_user_type_relatives)
            "DECORATOR" -> getString(HelpDetailStringIds.ty_property_user_type_decorator)
            "HOUSEHOLDER" -> getString(HelpDetailStringIds.ty_property_user_type_householder)
            "COLLEAGUE" -> getString(HelpDetailStringIds.ty_property_user_type_colleage)
            "BABYSITTER" -> getString(HelpDetailStringIds.ty_property_user_type_babysitter)
            "FAMILY" -> getString(HelpDetailStringIds.ty_property_user_type_family)
            "FRIEND" -> getString(HelpDetailStringIds.ty_property_user_type_friend)
            else -> getString(HelpDetailStringIds.ty_property_user_type_other)
        }
    }

    private fun setupBackHomeClick() {
        mBackHomeTv.setOnClickListener { view ->
            ViewTrackerAgent.onClick(view)
            finish()
        }
    }

    private fun setupRecyclerView() {
        adapter = HelpPendingListAdapter(this)
        mDataRv.layoutManager = LinearLayoutManager(this)
        mDataRv.adapter = adapter
        adapter?.setOnItemClickListener(object : HelpPendingListAdapter.OnItemClickListener {
            override fun onItemClick(helpBean: TuyaPropertyButlerHelpItemBean, position: Int) {
                openHelpDetail(helpBean)
            }
        })
    }

    private fun openHelpDetail(helpBean: TuyaPropertyButlerHelpItemBean) {
        val intent = Intent(this, ButterHelpDetailActivity::class.java)
        // The outgoing keys "blockId" and "orderNo" differ from the incoming "block_id" key read
        // in initData.
        intent.putExtra("blockId", blockId)
        intent.putExtra("orderNo", helpBean.orderNo)
        startActivity(intent)
    }

    /**
     * Reruns the original query. The new result reaches the screen through the observer registered
     * in initData, and the reload is skipped once the activity is finishing.
     */
    fun onEvent(event: HelpTaskRefreshEvent) {
        if (!isFinishing) {
            viewModel.loadTasks(this, scanResult, blockId)
        }
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        // The list and the empty view are mutually exclusive, and the back-home button appears
        // only with the empty view.
        mDataRv.visibility = if (isEmpty) View.GONE else View.VISIBLE
        mEmptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        mBackHomeTv.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }
}
