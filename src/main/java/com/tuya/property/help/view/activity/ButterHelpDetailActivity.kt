/*
 * Shows the detail of one help order, identified by the block id and order number passed in the
 * launching Intent, and lets the user submit service content and selected pictures while the order
 * is still processing. onCreate sets the layout, initView binds the sub-views and wires listeners
 * with the submit button disabled, and initData then registers two LiveData observers on
 * HelpDetailViewModel before asking it to load the detail. The detail observer fills the three
 * sub-views and shows the bottom bar only when the status is "Processing". The submit observer, on
 * success, shows a toast, posts ButlerHelpSubmitEvent and closes the page. Activity and permission
 * results are passed on to HelpServiceTotalView, and the block id is copied into the project
 * service if it differs.
 */
package com.tuya.property.help.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpDetailBean
import com.tuya.property.help.biz.ButlerHelpColors
import com.tuya.property.help.biz.ButlerHelpIds
import com.tuya.property.help.biz.ButlerHelpLayouts
import com.tuya.property.help.biz.HelpDetailStringIds
import com.tuya.property.help.view.listener.OnImageClickListener
import com.tuya.property.help.view.view.HelpEvalView
import com.tuya.property.help.view.view.HelpInfoTopView
import com.tuya.property.help.view.view.HelpServiceEditView
import com.tuya.property.help.view.view.HelpServiceTotalView
import com.tuya.property.help.view.viewmodel.HelpDetailViewModel
import com.tuya.property.project.api.AbsPropertyProjectService
import com.tuya.smart.api.MicroContext
import com.tuya.smart.community.choose_pic.activity.PicPreviewActivity
import com.tuya.smart.sdk.TuyaSdk
import com.tuya.smart.uispecs.component.util.ViewUtils
import com.tuya.smart.utils.StatusBarUtil
import com.tuya.smart.widget.common.toast.api.ToastType
import com.syteno.stencil.base.activity.BaseStencilActivity
import java.util.ArrayList
import unnamed.ButlerHelpSubmitEvent
import unnamed.CommonToastBuilder
import unnamed.PanelIcon
import unnamed.Tracer

/**
 * The lateinit view fields are assigned in initView, and viewModel is assigned in initData. Both
 * run from onCreate in that order, so nothing may touch these fields before onCreate reaches them.
 * Reading one earlier throws UninitializedPropertyAccessException rather than returning null.
 */
class ButterHelpDetailActivity : BaseStencilActivity() {

    /**
     * Assigned in initData. submitOrder and the two observers depend on it, and they can only run
     * after onCreate has finished.
     */
    private lateinit var viewModel: HelpDetailViewModel
    private lateinit var mHelpInfoTopView: HelpInfoTopView
    private lateinit var mHelpServiceTotalView: HelpServiceTotalView
    private lateinit var mHelpEvalView: HelpEvalView
    /**
     * The submit button. It starts disabled in initView and is toggled only by the edit-state
     * listener in setupListeners, so it follows whatever HelpServiceTotalView reports.
     */
    private lateinit var mCreateTv: TextView
    /**
     * The container of the submit button. The detail observer shows it only for orders whose
     * status is exactly "Processing" and hides it with GONE otherwise.
     */
    private lateinit var mBtRl: ViewGroup

    /**
     * A single shared listener handed to both HelpInfoTopView and HelpServiceTotalView. A tap on
     * any picture in either view opens the full-screen preview on the tapped picture.
     */
    val onImageClickListener: OnImageClickListener = object : OnImageClickListener {
        override fun onImageClick(imageUrls: ArrayList<String>, position: Int) {
            val intent = Intent(this@ButterHelpDetailActivity, PicPreviewActivity::class.java)
            val bundle = Bundle()
            // These keys must match the ones PicPreviewActivity reads. All options travel inside
            // one nested Bundle under "data_bundle", not as flat Intent extras.
            bundle.putStringArrayList("data_preview_data", imageUrls)
            bundle.putBoolean("data_show_page", true)
            // The position is passed on unchanged. Whatever index the sub-view reports, for
            // example 2 for a list of 5 URLs, becomes the preview's starting page.
            bundle.putInt("data_current_position", position)
            bundle.putBoolean("data_allow_drop", false)
            intent.putExtra("data_bundle", bundle)
            // Request code 201. The result comes back through onActivityResult, which hands every
            // result to mHelpServiceTotalView without checking the code.
            startActivityForResult(intent, 201)
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.mark(0)
            Tracer.tick()
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.mark(0)
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
        }
    }
        get() {
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.tick()
            Tracer.tick()
            Tracer.mark(0)
            Tracer.mark(0)
            Tracer.tick()
            Tracer.tick()
            Tracer.mark(0)
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.mark(0)
            Tracer.tick()
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.tick()
            Tracer.tick()
            Tracer.mark(0)
            Tracer.mark(0)
            Tracer.tick()
            Tracer.tick()
            Tracer.mark(0)
            Tracer.mark(0)
            Tracer.mark(0)
            Tracer.tick()
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.mark(0)
            Tracer.tick()
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.mark(0)
            Tracer.tick()
            Tracer.tick()
            Tracer.tick()
            Tracer.tick()
            Tracer.mark(0)
            Tracer.mark(0)
            Tracer.tick()
            Tracer.tick()
            Tracer.mark(0)
            Tracer.mark(0)
            Tracer.tick()
            Tracer.tick()
            Tracer.mark(0)
            Tracer.mark(0)
            Tracer.mark(0)
            Tracer.tick()
            Tracer.tick()
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.mark(0)
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.mark(0)
            Tracer.tick()
            Tracer.tick()
            return field
        }

    /**
     * Both stay empty strings until initData reads the Intent. A missing extra also ends as "", so
     * loadDetail, submitHelp and syncBlockId never receive null.
     */
    private var blockId: String = ""
    private var orderNo: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, because every findViewById lookup there searches
        // this layout's view tree.
        setContentView(ButlerHelpLayouts.activity_butter_help_detail)
        initView()
        // initData runs after initView because its observers write into the views bound there. The
        // load it starts could otherwise deliver data to lateinit fields that are still unset.
        initData()
    }

    /**
     * Order matters in this method. The toolbar is configured first, then the views are bound, and
     * only then are listeners attached, because setupListeners uses mCreateTv and
     * mHelpServiceTotalView.
     */
    private fun initView() {
        initToolbar()
        mHelpInfoTopView = findViewById(ButlerHelpIds.butter_help_detail_hitv)
        mHelpServiceTotalView = findViewById(ButlerHelpIds.butter_help_detail_hstv)
        mHelpEvalView = findViewById(ButlerHelpIds.butter_help_detail_hev)
        mCreateTv = findViewById(ButlerHelpIds.tv_generate_create_tv)
        // Submission is blocked until HelpServiceTotalView reports through its edit-state listener
        // that its input is ready.
        mCreateTv.isEnabled = false
        mBtRl = findViewById(ButlerHelpIds.tv_generate_create_rl)
        // setupListeners must stay after the lookups. Moving it above them would touch
        // uninitialized lateinit fields.
        setupListeners()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
    }

    private fun initData() {
        // getStringExtra returns null when the key is absent. The elvis operator turns that into
        // "", which keeps the fields non-null.
        blockId = intent.getStringExtra("blockId") ?: ""
        orderNo = intent.getStringExtra("orderNo") ?: ""

        // The ViewModel is scoped to this activity through ViewModelProvider, and the
        // AndroidViewModelFactory supplies the Application to it. The same instance and its
        // LiveData are returned for the life of this activity's ViewModel store.
        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(HelpDetailViewModel::class.java)

        // getDetail() may return null. In that case the safe call skips registration and no detail
        // ever reaches the views. The observer is bound to this activity's lifecycle, so values
        // arrive only while it is started and the observer is removed on destroy.
        viewModel.getDetail()?.observe(this, object : Observer<TuyaPropertyButlerHelpDetailBean> {
            override fun onChanged(bean: TuyaPropertyButlerHelpDetailBean) {
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.tick()
                // Every delivery resets the data in all three sub-views and reattaches the shared
                // image listener, so a second load fully replaces the first.
                mHelpInfoTopView.setData(bean)
                mHelpInfoTopView.setOnImageClickListener(onImageClickListener)
                mHelpServiceTotalView.setData(bean)
                mHelpServiceTotalView.setOnImageClickListener(onImageClickListener)
                mHelpEvalView.setData(bean)
                // A plain string equality check. With status "Processing" the bar is VISIBLE;
                // "processing", any other value or null all give GONE, which hides the submit
                // button as well.
                mBtRl.visibility = if (bean.status == "Processing") View.VISIBLE else View.GONE
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.tick()
                Tracer.tick()
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
            }
        })

        // Delivers the outcome of submitHelp, which submitOrder triggers. getSubmitResult() may
        // return null, and then submissions would have no visible outcome here.
        viewModel.getSubmitResult()?.observe(this, object : Observer<Boolean> {
            override fun onChanged(b: Boolean) {
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                // When b is false the observer does nothing, so the page stays open and the user
                // can submit again.
                if (b) {
                    CommonToastBuilder.create(this@ButterHelpDetailActivity)
                        .setType(ToastType.SUCCESS)
                        .setMessage(getString(HelpDetailStringIds.ty_property_butler_help_submit_tips))
                        .show()
                    // The event is posted before finish(), so listeners on TuyaSdk's event bus
                    // learn of the submission while this page is closing.
                    TuyaSdk.getEventBus().post(ButlerHelpSubmitEvent())
                    finish()
                }
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.tick()
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
            }
        })
        // The load starts only after both observers are registered. Its outcome reaches the views
        // through getDetail's LiveData, not through a return value.
        viewModel.loadDetail(this, blockId, orderNo)
        // Runs right after the load request and uses the same blockId. An empty id is ignored
        // inside syncBlockId.
        syncBlockId(blockId)
    }

    /**
     * Copies the given block id into AbsPropertyProjectService as its project id, but only when
     * the two differ. For example, if the service holds "A" and id is "B", setProjectId("B") is
     * called; if id is "A", nothing changes.
     */
    private fun syncBlockId(id: String) {
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        // An empty id, including one from a missing Intent extra, leaves the service's project id
        // untouched.
        if (TextUtils.isEmpty(id)) return

        // The service is looked up by its class name through MicroContext's service manager. The
        // nullable cast lets a missing service come back as null, and the next check skips it.
        val serviceAPI = MicroContext.getServiceManager().findService(AbsPropertyProjectService::class.java.name) as AbsPropertyProjectService?
        if (serviceAPI != null && !TextUtils.equals(id, serviceAPI.getProjectId())) {
            serviceAPI.setProjectId(id)
        }
    }

    /**
     * Reads the order content and selected pictures from mHelpServiceTotalView at click time, not
     * from any cached state. It sends them together with blockId and orderNo, and the outcome
     * returns through getSubmitResult's observer.
     */
    private fun submitOrder() {
        Tracer.mark(0)
        val orderContent = mHelpServiceTotalView.getOrderContent()
        val selectedPice = mHelpServiceTotalView.getSelectedPice()
        viewModel.submitHelp(this, blockId, orderNo, orderContent, selectedPice)
    }

    // ==========================
    // Listeners
    // ==========================

    private fun setupListeners() {
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        // Each click is reported to ViewTrackerAgent before submitOrder runs. mCreateTv starts
        // disabled and is enabled only by the edit-state listener below.
        ViewUtils.clickWithTrigger(mCreateTv, View.OnClickListener { view ->
            ViewTrackerAgent.onClick(view)
            submitOrder()
            Tracer.tick()
            Tracer.tick()
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.mark(0)
            Tracer.tick()
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.mark(0)
            Tracer.tick()
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.mark(0)
            Tracer.mark(0)
            Tracer.tick()
            Tracer.tick()
            Tracer.mark(0)
            Tracer.mark(0)
            Tracer.mark(0)
            Tracer.tick()
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.mark(0)
            Tracer.tick()
            Tracer.tick()
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
        })
        // Mirrors HelpServiceTotalView's edit state onto the submit button. Every state change it
        // reports enables or disables submission directly.
        mHelpServiceTotalView.setEditStateListener(object : HelpServiceEditView.EditStateListener {
            override fun onStateChanged(enabled: Boolean) {
                mCreateTv.isEnabled = enabled
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
            }
        })
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
    }


    /**
     * Returns a fixed page name, which differs from the class name ButterHelpDetailActivity.
     * Renaming the class therefore leaves this value unchanged.
     */
    override fun getPageName(): String {
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        return "HelpDetailActivity"
    }

    /**
     * Called from initView before any view lookup. super.initToolbar() runs first, so the settings
     * below apply to the toolbar the base class has already set up.
     */
    override fun initToolbar() {
        super.initToolbar()
        // Colors are read through resources.getColor with ButlerHelpColors ids: a white status bar
        // and toolbar background, and a black toolbar color.
        StatusBarUtil.setStatusBarColor(this, resources.getColor(ButlerHelpColors.white), true, true)
        setTitle(HelpDetailStringIds.ty_property_butler_help_detail_title)
        setToolBarColor(resources.getColor(ButlerHelpColors.black))
        // Sets PanelIcon.BACK's resource as the up icon, with null passed as the second argument.
        setDisplayHomeAsUpEnabled(PanelIcon.BACK.resId, null)
        toolBar.setBackgroundColor(resources.getColor(ButlerHelpColors.white))
        hideTitleBarLine()
    }

    /**
     * Every result is passed to mHelpServiceTotalView regardless of request code, including code
     * 201 from the picture preview. The view decides what to act on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mHelpServiceTotalView.handleActivityResult(requestCode, resultCode, data)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are likewise passed on unfiltered after the base class handles them,
        // so any permission request made for HelpServiceTotalView is completed there.
        mHelpServiceTotalView.handlePermissionsResult(requestCode, permissions, grantResults)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
    }

    companion object
}
